/*
 * Shows the shipping part of a shop's structured policies in a card, inflating the shipping layout
 * and finding its view once in the constructor. Unlike the privacy and refunds holders, it takes
 * no callback. bind() passes the shipping data with a fixed true flag.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.StructuredShopShipping;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;
import com.etsy.android.uikit.view.shop.policies.StructuredShopShippingView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.card.view.BaseCardViewHolder;

public class ShippingPolicyViewHolder extends BaseCardViewHolder {
    public StructuredShopShippingView shippingView;

    public ShippingPolicyViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.structured_policies_section_shipping, viewGroup, false));
        shippingView = (StructuredShopShippingView) findView(ViewIds.structured_shipping);
    }

    @Override
    public void bind(Object dataModel) {
        final ShopHomeStructuredPoliciesSectionViewModel sectionModel = (ShopHomeStructuredPoliciesSectionViewModel) dataModel;

        // Null shipping leaves the view as an earlier bind left it; any other model type makes the
        // cast throw.
        StructuredShopShipping shipping = sectionModel.getStructuredShopPolicies().getShipping();
        if (shipping != null) {
            shippingView.bindShipping(shipping, true);
        }
    }
}
