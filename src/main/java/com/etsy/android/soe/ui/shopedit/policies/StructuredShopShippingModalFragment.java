/*
 * Supplies the content view for a dialog whose frame comes from SOEDialogFragment, through its
 * createContentView hook. The content is one HTML string resource shown as padded text whose links
 * can be clicked.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEDialogFragment;

/**
 * Explains customs duties and fees on international shipping; opened from the shipping estimates
 * header.
 */
public class StructuredShopShippingModalFragment extends SOEDialogFragment {

    @Override
    public String getTrackingName() {
        // A constant, so every instance of this dialog reports the same name.
        return "shop_structured_shipping_customs_info";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView infoView = new TextView(inflater.getContext());
        // getDimensionPixelSize turns margin_large into whole pixels for the current display
        // density. The same value pads all four sides.
        int padding = inflater.getContext().getResources().getDimensionPixelSize(R.dimen.margin_large);
        infoView.setPadding(padding, padding, padding, padding);
        // Html.fromHtml turns the resource's markup into styled spans, including link spans,
        // before the text is set.
        infoView.setText(Html.fromHtml(getString(R.string.structured_shipping_customs_duties_fees_info)));
        // The text may carry links to the help pages.
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        // The TextView is the whole content. container is never attached to, so the caller decides
        // where the view goes.
        return infoView;
    }
}
