/*
 * Shows a shop's refund policy in a card. Structured refunds go to the refunds view with the
 * policies binder as handler. An unstructured refund policy, when the view model has one, goes to
 * the same view as trimmed return text. Return conditions are hidden both when the holder is
 * created and after each structured bind.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.ShopPolicy;
import com.etsy.android.lib.models.apiv3.StructuredShopRefunds;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;
import com.etsy.android.uikit.view.shop.policies.StructuredShopRefundsView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import shophome.policies.ShopPoliciesBinder;

/**
 * A holder for displaying structured refunds
 */
public class RefundsPolicyHolder extends BaseCardViewHolder {
    public final ShopPoliciesBinder listener;
    public StructuredShopRefundsView refundsView;

    public RefundsPolicyHolder(ViewGroup container, ShopPoliciesBinder listener) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.structured_policies_section_refunds, container, false));
        this.listener = listener;
        refundsView = (StructuredShopRefundsView) findView(ViewIds.structured_refunds);
        refundsView.hideReturnConditions();
        TextView unstructuredReturnText = (TextView) findView(ViewIds.textview_unstructured_refunds_message);
    }

    @Override
    public void bind(Object obj) {
        ShopHomeStructuredPoliciesSectionViewModel vm = (ShopHomeStructuredPoliciesSectionViewModel) obj;
        StructuredShopRefunds refunds = vm.getStructuredShopPolicies().getRefunds();
        if (refunds != null) {
            refundsView.bindRefunds(refunds, listener);
            // Hidden again after binding, so the conditions stay hidden whatever bindRefunds
            // shows.
            refundsView.hideReturnConditions();
        }
        ShopPolicy unstructuredPolicy = vm.getUnstructuredPolicy();
        if (unstructuredPolicy != null) {
            String refundPolicy = unstructuredPolicy.getRefundPolicy();
            // Structured and unstructured text can both be set on one bind; the unstructured text
            // is set last and has outer whitespace trimmed.
            refundsView.setUnstructuredReturnText(refundPolicy.trim());
        }
    }
}
