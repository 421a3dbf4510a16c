/*
 * Content for a promotion popup inside a parent dialog. onActivityCreated takes the parent
 * IDialogFragment and sets it up: no title, centred on tablets and bottom-aligned elsewhere,
 * wrap-sized, bottom animation and half dim. onCreateView wires the close "x" and the content
 * frame to one click listener. Both clicks dismiss the dialog. The "x" also logs a dismissal and
 * stores a false preference keyed by promoId. The frame first runs contentClickListener.
 */
package com.etsy.android.soe.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

import java.util.HashMap;

import app.ui.click.SafeClickListener;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;

public class PromoDialogFragment extends SOEFragment {
    /**
     * Set in onActivityCreated; the click handler dismisses through it without a null check, so
     * clicks rely on that having run.
     */
    public IDialogFragment dialog;
    public String promoId;
    public View.OnClickListener contentClickListener;

    public final View.OnClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(final View view) {
            if (view.getId() == R.id.dismiss_x) {
                // With an empty or null promoId, nothing is logged or stored and the dialog is
                // only dismissed.
                if (!TextUtils.isEmpty(promoId)) {
                    delegate.getAnalyticsContext().track("update_beta_dismissed", new HashMap<AnalyticsLogAttribute, Object>() {
                        {
                            put(AnalyticsLogAttribute.PROMO_ID, promoId);
                        }
                    });
                    // Uses the hostActivity captured in onActivityCreated as the context for the
                    // preference write.
                    ProviderUtils.storeBooleanPref(hostActivity, promoId, false);
                }
                dialog.dismiss();
            } else if (view.getId() == R.id.layout_frame) {
                if (contentClickListener != null) {
                    contentClickListener.onClick(view);
                }
                dialog.dismiss();
            }
        }

        @Override
        public void logClickTracking() {
            // Each click is logged with the promo id.
            setAnalyticsAttribute(AnalyticsLogAttribute.PROMO_ID, promoId);
        }
    };

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();

        // An unchecked cast: a parent that is not an IDialogFragment throws, and a missing parent
        // gives null, which fails on hideTitle.
        dialog = (IDialogFragment) getParentFragment();
        dialog.hideTitle();
        // For example, a tablet gets Gravity.CENTER and a phone gets Gravity.BOTTOM.
        dialog.setGravity(DeviceUtils.isTablet(getActivity()) ? Gravity.CENTER : Gravity.BOTTOM);
        dialog.setWindowAnimation(R.style.DialogAnimBottom);
        dialog.setWindowMode(IDialogFragment.WindowMode.WRAP);
        dialog.setDimAmount(0.5f);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_promo, container, false);
        view.findViewById(R.id.dismiss_x).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_frame).setOnClickListener(clickListener);
        return view;
    }

}
