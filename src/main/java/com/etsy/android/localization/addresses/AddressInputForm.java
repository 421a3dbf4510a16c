/*
 * Lays out and reads a postal address form for one country. setAddress removes every child view,
 * then buildForCountry adds a country spinner and one text field per format field, and records
 * each field in the fields map. getAddress reads values back from that map, and setAddress fills
 * them through it. The length limits and excludedFieldTypes are only read while fields are being
 * built, so they must be set before buildForCountry or setAddress runs. Each field's watcher
 * updates fieldValidity and tells the listener on every edit.
 */
package com.etsy.android.localization.addresses;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.address.form.AddressData;
import app.address.form.AddressTextInputLayout;
import app.address.form.CountryAdapter;
import app.address.form.CountryOption;
import app.address.form.CountrySelectionListener;
import app.address.form.StringIds;

/**
 * An address form laid out for one country: a country spinner, then one text field per address
 * field of that country's format, minus the excluded types. Picking another country rebuilds the
 * fields (CountrySelectionListener).
 */
public class AddressInputForm extends LinearLayout {

    /**
     * Tells the form's user that a field was edited; every method has a default, so a listener
     * overrides only what it needs.
     */
    public interface OnAddressFieldChangedListener {
        /**
         * The default does nothing, so edits are simply dropped unless a listener overrides this.
         */
        default void onAddressFieldChanged(AddressFieldType type, String value) {
        }
    }

    /** Field types the form leaves out (e.g. the name, when it is entered elsewhere). */
    public final List<AddressFieldType> excludedFieldTypes = new ArrayList<>();
    /** Per edited field: whether its text fits the length limit. */
    public final HashMap<AddressFieldType, Boolean> fieldValidity = new HashMap<>();
    /** The text fields of the current country, in form order. */
    public final LinkedHashMap<AddressFieldType, AddressTextInputLayout> fields = new LinkedHashMap<>();
    public CountryAdapter countryAdapter;
    public Spinner countrySpinner;
    /**
     * Zero or less turns off the counter for non-ZIP fields, and every length then counts as
     * valid.
     */
    public int maxTextFieldLength;
    /**
     * The same limit for the ZIP field alone; zero or less means no limit.
     */
    public int maxZipFieldLength;
    /**
     * When null, edits still update fieldValidity but are not reported.
     */
    public OnAddressFieldChangedListener onAddressFieldChanged;

    public AddressInputForm(Context context) {
        this(context, null);
    }

    public AddressInputForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so the spinner sits above the fields in the order they are added.
        setOrientation(VERTICAL);
    }

    public void setMaxTextFieldLength(int maxTextFieldLength) {
        this.maxTextFieldLength = maxTextFieldLength;
    }

    public void setMaxZipFieldLength(int maxZipFieldLength) {
        this.maxZipFieldLength = maxZipFieldLength;
    }

    public void setOnAddressFieldChanged(OnAddressFieldChangedListener listener) {
        this.onAddressFieldChanged = listener;
    }

    /** The address as typed in the form. */
    public static AddressData readAddress(AddressInputForm form) {
        return form.getAddress();
    }

    public AddressData getAddress() {
        HashMap<AddressFieldType, String> values = new HashMap<>();
        for (Map.Entry<AddressFieldType, AddressTextInputLayout> entry : fields.entrySet()) {
            EditText editText = entry.getValue().getEditTextView();
            // A null text reads as "", so every field present in the form has a value in the
            // result.
            values.put(entry.getKey(), editText.getText() == null ? "" : editText.getText().toString());
        }
        // COUNTRY_NAME comes only from the spinner, since buildForCountry never adds a text field
        // for it; with nothing selected the key is left out.
        if (countrySpinner != null && countrySpinner.getSelectedItem() != null) {
            values.put(AddressFieldType.COUNTRY_NAME, countrySpinner.getSelectedItem().toString());
        }
        return new AddressData(values);
    }

    /** Lays the form out for the address's country, then fills in its fields. */
    public void setAddress(AddressData address) {
        // buildForCountry clears the maps but adds views without removing any, so without this the
        // old spinner and fields would stay on screen.
        removeViews(0, getChildCount());
        buildForCountry(address.countryName);
        HashMap<AddressFieldType, String> values = new HashMap<>();
        values.put(AddressFieldType.NAME, address.name);
        values.put(AddressFieldType.FIRST_LINE, address.firstLine);
        values.put(AddressFieldType.SECOND_LINE, address.secondLine);
        values.put(AddressFieldType.CITY, address.city);
        values.put(AddressFieldType.STATE, address.state);
        values.put(AddressFieldType.ZIP, address.zip);
        values.put(AddressFieldType.PHONE, address.phone);
        for (Map.Entry<AddressFieldType, AddressTextInputLayout> entry : fields.entrySet()) {
            // Only types the current form shows are filled; values for excluded or absent types
            // are ignored, and null becomes "".
            String value = values.get(entry.getKey());
            // setText fires the field's watcher, so filling also records validity and calls the
            // listener once per field.
            entry.getValue().getEditTextView().setText(value == null ? "" : value);
        }
    }

    /**
     * Adds the country spinner (set to the named country, or the first one when no name matches)
     * and the text fields of that country's format.
     */
    public void buildForCountry(String countryName) {
        // Clearing drops entries for the previous country's fields, so a type the new format lacks
        // leaves no stale value behind.
        fields.clear();
        fieldValidity.clear();
        if (countryAdapter == null) {
            countryAdapter = new CountryAdapter(getContext());
        }
        // Falls back to the first country when the name is null or matches nothing; otherwise the
        // first option whose local or English name equals it wins, e.g. a match at position 3
        // gives index 3.
        int index = 0;
        for (int i = 0; i < countryAdapter.getCount(); i++) {
            CountryOption option = countryAdapter.getItemAt(i);
            if (countryName != null && (countryName.equals(option.localName) || countryName.equals(option.englishName))) {
                index = i;
                break;
            }
        }
        countrySpinner = new Spinner(getContext());
        countrySpinner.setAdapter(countryAdapter);
        // setSelection is skipped on an empty adapter, which has no position to select.
        if (countryAdapter.getCount() > 0) {
            countrySpinner.setSelection(index);
        }
        countrySpinner.setOnItemSelectedListener(new CountrySelectionListener(this, index));
        addView(countrySpinner);

        // With no countries there is no format to read, so only the spinner is added.
        List<AddressFieldType> types = countryAdapter.getCount() > 0
                ? countryAdapter.getItemAt(index).fields : new ArrayList<AddressFieldType>();
        for (AddressFieldType type : types) {
            if (type == AddressFieldType.COUNTRY_NAME || excludedFieldTypes.contains(type)) {
                continue;
            }
            addField(type);
        }
    }

    public final void addField(final AddressFieldType type) {
        AddressTextInputLayout layout = new AddressTextInputLayout(getContext());
        layout.setHint(getContext().getString(labelFor(type)));
        // ZIP fields use their own limit and all others share the text limit; the value is
        // captured once here for the watcher below.
        final int maxLength = type == AddressFieldType.ZIP ? maxZipFieldLength : maxTextFieldLength;
        if (maxLength > 0) {
            layout.setCounterEnabled(true);
            layout.setCounterMaxLength(maxLength);
        }
        layout.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a limit of 10, an 11-character text records false and a 10-character text
                // records true; no limit always records true.
                fieldValidity.put(type, maxLength <= 0 || s.length() <= maxLength);
                if (onAddressFieldChanged != null) {
                    onAddressFieldChanged.onAddressFieldChanged(type, s.toString());
                }
            }
        });
        // The map keeps insertion order, so getAddress and setAddress walk the fields in the order
        // of the format.
        fields.put(type, layout);
        addView(layout);
    }

    public static int labelFor(AddressFieldType type) {
        switch (type) {
            case NAME:
                return StringIds.label_name;
            case FIRST_LINE:
                return StringIds.label_first_line;
            case SECOND_LINE:
                return StringIds.label_second_line;
            case CITY:
                return StringIds.label_city;
            case STATE:
                return StringIds.label_state;
            case ZIP:
                return StringIds.label_zip;
            // Any other type, PHONE included, gets the name label.
            default:
                return StringIds.label_name;
        }
    }
}
