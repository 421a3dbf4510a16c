/*
 * Copies the selected spinner item into the picker's shippingEstimate: a Country sets its country
 * id, the type "country" and its name, while a Region sets its region code, the type "region" and
 * its region name.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.uikit.view.ShippingPicker;

public class ShippingCountrySelectListener implements AdapterView.OnItemSelectedListener {

    public final ShippingPicker picker;

    public ShippingCountrySelectListener(ShippingPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getAdapter().getItem(position);
        // Items of any other type, and onNothingSelected, leave the estimate unchanged; the id of
        // the kind not chosen is not cleared, so the type string marks which one applies.
        if (item instanceof Country) {
            picker.shippingEstimate.setCountryId(((Country)item).getCountryId());
            picker.shippingEstimate.setType("country");
            picker.shippingEstimate.setDisplayName(((Country)item).getName());
        } else if (item instanceof Region) {
            picker.shippingEstimate.setRegionCode(((Region)item).getRegionCode());
            picker.shippingEstimate.setType("region");
            picker.shippingEstimate.setDisplayName(((Region)item).getRegionName());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
};
