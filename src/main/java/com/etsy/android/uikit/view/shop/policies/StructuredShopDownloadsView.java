/*
 * Fills the downloads policy section by inflating its layout into the shared content container and
 * formatting a terms-of-service link from the app configuration map into a digital-shipping
 * message. The message is parsed as HTML, run through the linkify helper, and shown with link
 * movement so its links respond to taps.
 */
package com.etsy.android.uikit.view.shop.policies;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.config.AppConfig;
import app.config.StructuredPoliciesSoe;
import app.sync.SoeHelpers;

public class StructuredShopDownloadsView extends StructuredShopPoliciesView {

    public StructuredShopDownloadsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateContent(Context context, LinearLayout parent) {
        RelativeLayout.inflate(context, LayoutIds.view_structured_shop_downloads, parent);
        TextView info = (TextView) findViewById(ViewIds.txt_downloads_info);
        String termsRes = AppConfig.getInstance().configMap.getString(StructuredPoliciesSoe.TOS_LINK);
        // The configured link is substituted as the format argument of this string resource, so
        // the link target comes from the configuration map and not from the layout.
        String instructions = getResources().getString(StringIds.structured_shipping_digital_message, termsRes);

        CharSequence styleStringWithLinks =
                SoeHelpers.linkifySpanned(context, Html.fromHtml(instructions), true, true, null);

        info.setText(styleStringWithLinks);
        // Without LinkMovementMethod the link spans would still render, but tapping them would do
        // nothing.
        info.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
