/*
 * Reacts to a SwitchToggle side changing: checked selects "days" and unchecked "weeks" in the
 * estimate when a change listener is set.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.etsy.android.uikit.view.ShippingPicker;
import com.etsy.android.uikit.view.SwitchToggle;

public class ShippingUnitToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchToggle toggle;

    public ShippingUnitToggleListener(SwitchToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (toggle.changeListener != null) {
            ((ShippingPicker.UnitChangeListener)toggle.changeListener).shippingPicker.shippingEstimate.setUnit(b ? "days" : "weeks");
        }
        // With b true, onToggle stops being clickable while offToggle becomes clickable and
        // unchecked, so only the other side can be tapped next.
        toggle.onToggle.setClickable(!b);
        toggle.offToggle.setClickable(b);
        toggle.offToggle.setChecked(!b);
    }
}
