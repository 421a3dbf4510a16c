/*
 * Spinner listener that reads the form's current address whenever the chosen position differs from
 * the one captured at construction. It then removes every child view and rebuilds the form for
 * that address's country name.
 */
package app.address.form;

import android.view.View;
import android.widget.AdapterView;

import com.etsy.android.localization.addresses.AddressInputForm;

public class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    public final int index;
    public final AddressInputForm form;

    public CountrySelectionListener(AddressInputForm addressInputForm, int index) {
        this.form = addressInputForm;
        // The index is final, so after a switch away, picking the original position again triggers
        // no rebuild.
        this.index = index;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Rebuild the form's fields when a different country is picked
        if (this.index != position) {
            AddressInputForm addressInputForm = this.form;
            // Reading before removeViews means the address reflects the fields still present in
            // the form.
            AddressData address = AddressInputForm.readAddress(addressInputForm);
            addressInputForm.removeViews(0, addressInputForm.getChildCount());
            addressInputForm.buildForCountry(address.countryName);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
