package com.etsy.android.uikit.view.shop.policies;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.StructuredShopPrivacy;
import com.etsy.android.soe.R;

/**
 * The privacy part of a shop's structured policies: the uses of buyers' data the shop states
 * (communication, fulfillment, legal, other), each as a bulleted line.
 */
public class StructuredShopPrivacyView extends StructuredShopPoliciesView {

    public TextView privacyItems;

    public StructuredShopPrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This runs from the base constructor, so the field must have no initializer, or the
     * initializer would overwrite it afterwards.
     */
    @Override
    public void inflateContent(Context context, LinearLayout parent) {
        RelativeLayout.inflate(context, R.layout.view_structured_shop_privacy, parent);
        privacyItems = (TextView) findViewById(R.id.txt_privacy_items);
    }

    /**
     * Shows one bulleted line for each use the shop has turned on, in the order communication,
     * fulfillment, legal, other. Links in the labels go to the link handler; a null handler leaves
     * them as plain text.
     */
    public void bindPrivacy(StructuredShopPrivacy privacy, LinkHandler linkHandler) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        StructuredShopPrivacy.Item[] items = {
                privacy.getCommunication(), privacy.getFulfillment(), privacy.getLegal(), privacy.getOther()};
        for (StructuredShopPrivacy.Item item : items) {
            if (item == null || !item.isEnabled()) {
                continue;
            }
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(Html.fromHtml("&#8226; ")).append(Html.fromHtml(item.getLabel()));
        }
        privacyItems.setText(text);
        // This must follow setText, because linkifyText reads the URL spans from the TextView's
        // current text.
        linkifyText(privacyItems, linkHandler);
    }
}
