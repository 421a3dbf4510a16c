/*
 * Click handler for removing one shipping estimate. It holds a row's view holder and an estimate,
 * and on click asks that holder's adapter to drop the estimate.
 */
package app.shop.edit;

import android.view.View;

import com.etsy.android.lib.models.apiv3.StructuredShopShippingEstimate;
import com.etsy.android.soe.ui.shopedit.policies.StructuredShopShippingEditFragment;

import app.ui.listeners.SafeClickListener;

public class ShippingEstimateClickListener extends SafeClickListener {
    public final StructuredShopShippingEditFragment.EstimatesAdapter.EstimateViewHolder presenter;

    public final StructuredShopShippingEstimate estimate;

    public ShippingEstimateClickListener(StructuredShopShippingEditFragment.EstimatesAdapter.EstimateViewHolder p, StructuredShopShippingEstimate es) {
        presenter = p;
        estimate = es;
    }

    @Override
    public void onViewClick(View v) {
        // The estimate is fixed at construction, so this listener always removes the same
        // estimate.
        presenter.adapter.onEstimateRemoved(estimate);
    }
}
