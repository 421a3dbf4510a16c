/*
 * Click listener that MoreInfoHolder creates for its linked contact text; it keeps the policies
 * link handler passed in and does not keep the holder.
 */
package app.shophome.sections.info;

import android.view.View;

import com.etsy.android.uikit.view.shop.policies.StructuredShopPoliciesView;

import app.ui.listeners.SafeClickListener;
import shophome.policies.ShopPoliciesBinder;

public class PolicyLinkClickListener extends SafeClickListener {
    public final StructuredShopPoliciesView.LinkHandler listener;

    public PolicyLinkClickListener(MoreInfoHolder holder, StructuredShopPoliciesView.LinkHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onViewClick(View view) {
        // Always ends in a NullPointerException
        if ((ShopPoliciesBinder) listener != null) {
            throw null;
        }
        throw null;
    }
}
