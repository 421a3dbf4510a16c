/*
 * Shows a shop's structured payment policy in a card. It inflates the payments layout and passes
 * the policies' payments to the payments view, with the policies binder as handler.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.StructuredShopPayments;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;
import com.etsy.android.uikit.view.shop.policies.StructuredShopPaymentsView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import shophome.policies.ShopPoliciesBinder;

/**
 * A holder for displaying structured payments
 */
public class PaymentsPolicyHolder extends BaseCardViewHolder{
    public final ShopPoliciesBinder listener;
    public StructuredShopPaymentsView paymentsView;

    public PaymentsPolicyHolder(ViewGroup container, ShopPoliciesBinder listener) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.structured_policies_section_payments, container, false));
        this.listener = listener;
        paymentsView = (StructuredShopPaymentsView) findView(ViewIds.structured_payments);
    }

    @Override
    public void bind(Object obj) {
        ShopHomeStructuredPoliciesSectionViewModel vm = (ShopHomeStructuredPoliciesSectionViewModel) obj;
        StructuredShopPayments payments = vm.getStructuredShopPolicies().getPayments();
        // When the structured policies carry no payments, nothing is bound and the view keeps
        // whatever it showed before.
        if (payments != null) {
            paymentsView.bindPayments(payments, listener);
        }
    }
}
