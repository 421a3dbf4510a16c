/*
 * Reacts to a SwitchToggle side changing: checked selects "weeks" and unchecked "days" in the
 * picker's estimate, the reverse of ShippingUnitToggleListener.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.etsy.android.uikit.view.ShippingPicker;
import com.etsy.android.uikit.view.SwitchToggle;

public class ShippingUnitInverseToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchToggle toggle;

    public ShippingUnitInverseToggleListener(SwitchToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (toggle.changeListener != null) {
            ((ShippingPicker.UnitChangeListener)toggle.changeListener).shippingPicker.shippingEstimate.setUnit(!b ? "days" : "weeks");
        }
        // With b true, onToggle becomes clickable and unchecked while offToggle stops being
        // clickable.
        toggle.onToggle.setClickable(b);
        toggle.offToggle.setClickable(!b);
        toggle.onToggle.setChecked(!b);
    }
}
