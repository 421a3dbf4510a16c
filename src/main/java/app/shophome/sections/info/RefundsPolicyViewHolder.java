/*
 * Shows the refunds part of a shop's structured policies in a card. The constructor inflates the
 * refunds layout and finds the refunds view once. bind() casts the model to the policies section
 * model and, when refund data exists, passes it to the view along with the ShopPoliciesBinder
 * given to the constructor.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.StructuredShopRefunds;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;
import com.etsy.android.uikit.view.shop.policies.StructuredShopRefundsView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import shophome.policies.ShopPoliciesBinder;
import app.card.view.BaseCardViewHolder;

public class RefundsPolicyViewHolder extends BaseCardViewHolder {
    public final ShopPoliciesBinder refundsCallback;
    public StructuredShopRefundsView refundsView;

    public RefundsPolicyViewHolder(ViewGroup viewGroup, ShopPoliciesBinder refundsCallback) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.structured_policies_section_refunds, viewGroup, false));
        this.refundsCallback = refundsCallback;
        refundsView = (StructuredShopRefundsView) findView(ViewIds.structured_refunds);
    }

    @Override
    public void bind(Object dataModel) {
        final ShopHomeStructuredPoliciesSectionViewModel sectionModel = (ShopHomeStructuredPoliciesSectionViewModel) dataModel;

        // Null refunds leave the view as an earlier bind left it, and a model of another type
        // makes the cast above throw ClassCastException.
        StructuredShopRefunds refunds = sectionModel.getStructuredShopPolicies().getRefunds();
        if (refunds != null) {
            refundsView.bindRefunds(refunds, refundsCallback);
        }
    }
}
