package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.etsy.android.lib.models.apiv3.StructuredShopShippingEstimate;

import app.ui.listeners.ShippingCountrySelectListener;

/**
 * Picks the destination of a shipping estimate: choosing a country or a region in its spinner
 * sets that destination on shippingEstimate.
 */
public class ShippingPicker extends LinearLayout {
    public final StructuredShopShippingEstimate shippingEstimate = new StructuredShopShippingEstimate();
    public final Spinner destinationSpinner;

    public ShippingPicker(Context context) {
        this(context, null);
    }

    public ShippingPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        destinationSpinner = new Spinner(context);
        addView(destinationSpinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        destinationSpinner.setOnItemSelectedListener(new ShippingCountrySelectListener(this));
    }

    /**
     * Handed to a SwitchToggle as its change listener; the toggle's listeners set the unit of
     * this picker's shippingEstimate through it.
     */
    public static class UnitChangeListener implements SwitchToggle.ToggleChangeListener {
        public final ShippingPicker shippingPicker;

        public UnitChangeListener(ShippingPicker shippingPicker) {
            this.shippingPicker = shippingPicker;
        }
    }
}
