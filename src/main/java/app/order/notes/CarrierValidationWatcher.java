/*
 * Revalidates the tracking number on every text change: it cancels the previous lookup, shows the
 * carrier progress indicator, asks the carrier store's endpoint to validate the current tracking
 * text, and delivers the mapped result or error to the fragment on the main thread. The fragment
 * owns all shared state, including the latest subscription and the composite that holds it.
 */
package app.order.notes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.data.util.ShippingCarrierMapper;
import app.data.util.ShippingCarrierResult;
import com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarrierValidationWatcher implements TextWatcher {

    public final ShippingDetailsInputFragment fragment;

    public CarrierValidationWatcher(ShippingDetailsInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Disposing the earlier request first means only the lookup for the newest text can reach
        // onCarrierResult or onCarrierError.
        if (fragment.disposable != null) {
            fragment.disposable.dispose();
        }

        String carrier = fragment.getTextValue(fragment.trackingEdit);
        fragment.carriersIndicator.setVisibility(View.VISIBLE);
        Single carrierSingle = fragment.carrierStore.endpoint.validateTracking(carrier)
                .map(ShippingCarrierMapper.INSTANCE);
        fragment.disposable = carrierSingle
                .subscribeOn(fragment.schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> fragment.onCarrierResult((ShippingCarrierResult) result), error -> fragment.onCarrierError((Throwable) error));

        fragment.disposables.add(fragment.disposable);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
