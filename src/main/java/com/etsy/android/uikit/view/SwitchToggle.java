/*
 * Shows a two-button on/off switch whose checked state is the state of the on button, with the off
 * button kept as its inverse. setChecked writes both buttons and toggle flips both, so the pair
 * stays opposite as long as they are changed only through these methods.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import app.resources.LayoutIds;
import app.resources.Styleables;
import app.resources.ViewIds;
import app.ui.listeners.ShippingUnitInverseToggleListener;
import app.ui.listeners.ShippingUnitToggleListener;

public class SwitchToggle extends LinearLayout implements Checkable {

    public interface ToggleChangeListener {}

    public ToggleButton onToggle;
    public ToggleButton offToggle;
    public ToggleChangeListener changeListener;

    public SwitchToggle(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        // Inflating with this view as root adds the layout's children directly into this
        // LinearLayout, which the findViewById calls below rely on.
        LinearLayout.inflate(getContext(), LayoutIds.switch_toggle, this);

        onToggle = (ToggleButton) this.findViewById(ViewIds.toggle_on);
        offToggle = (ToggleButton) this.findViewById(ViewIds.toggle_off);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.SwitchToggle, 0, 0);
            CharSequence onTextOn = a.getText(Styleables.SwitchToggle_android_textOn);
            // Both labels of each button get the same text, so the on button always shows the
            // textOn attribute and the off button always shows textOff, whatever their state.
            onToggle.setTextOn(onTextOn);
            onToggle.setTextOff(onTextOn);
            CharSequence offtextOn = a.getText(Styleables.SwitchToggle_android_textOff);
            offToggle.setTextOn(offtextOn);
            offToggle.setTextOff(offtextOn);
            a.recycle();
        }

        onToggle.setOnCheckedChangeListener(new ShippingUnitToggleListener(this));
        offToggle.setOnCheckedChangeListener(new ShippingUnitInverseToggleListener(this));
    }

    @Override
    public boolean isChecked() {
        // Reads only the on button and relies on the off button being its inverse.
        return onToggle.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        onToggle.setChecked(checked);
        offToggle.setChecked(!checked);
    }

    public void setOnCheckedChangeListener(ToggleChangeListener changeListener) {
        // Only stores the listener in the public field; the interface declares no methods.
        this.changeListener = changeListener;
    }

    @Override
    public void toggle() {
        onToggle.toggle();
        offToggle.toggle();
    }
}
