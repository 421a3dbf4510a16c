package com.etsy.android.localization.addresses;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.address.form.AddressData;
import app.address.form.AddressTextInputLayout;
import app.address.form.CountryAdapter;
import app.address.form.CountryOption;
import app.address.form.CountrySelectionListener;
import app.address.form.StringIds;

/**
 * An address form laid out for one country: a country picker, then one text field per address
 * part the country's format uses (CountryRepository). Picking another country rebuilds the fields
 * for it and keeps what was typed. Parts in excludedFieldTypes get no field.
 */
public class AddressInputForm extends LinearLayout {

    /** Told when the text of a field changes; every method is optional. */
    public interface OnAddressFieldChangedListener {
        default void onAddressFieldChanged(AddressFieldType type, String value) {
        }
    }

    public final Set<AddressFieldType> excludedFieldTypes = EnumSet.noneOf(AddressFieldType.class);

    /** Per shown field: false while a required field is empty or a field is too long. */
    public final Map<AddressFieldType, Boolean> fieldValidity = new EnumMap<>(AddressFieldType.class);

    public final Map<AddressFieldType, AddressTextInputLayout> fields = new EnumMap<>(AddressFieldType.class);

    public Spinner countrySpinner;
    public CountryAdapter countryAdapter;
    public CountryOption country;
    public OnAddressFieldChangedListener onAddressFieldChanged;

    /** 0 means no limit. */
    public int maxTextFieldLength;
    public int maxZipFieldLength;

    public AddressInputForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Built when first shown, so exclusions and limits set after inflation apply.
        if (getChildCount() == 0) {
            buildForCountry(null);
        }
    }

    public void setMaxTextFieldLength(int maxTextFieldLength) {
        this.maxTextFieldLength = maxTextFieldLength;
        applyLimits();
    }

    public void setMaxZipFieldLength(int maxZipFieldLength) {
        this.maxZipFieldLength = maxZipFieldLength;
        applyLimits();
    }

    public void setOnAddressFieldChanged(OnAddressFieldChangedListener listener) {
        onAddressFieldChanged = listener;
    }

    /**
     * Lays the form out for the named country (the English or local name), or for the device's
     * country when the name is empty or unknown. Fields already on the form must be removed first.
     */
    public void buildForCountry(String countryName) {
        fields.clear();
        fieldValidity.clear();
        if (countryAdapter == null) {
            countryAdapter = new CountryAdapter(getContext());
        }
        int index = findCountry(countryName);
        country = countryAdapter.getItemAt(index);

        countrySpinner = new Spinner(getContext());
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setSelection(index, false);
        countrySpinner.setOnItemSelectedListener(new CountrySelectionListener(this, index));
        addView(countrySpinner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (AddressFieldType type : country.fields) {
            if (type == AddressFieldType.COUNTRY_NAME || excludedFieldTypes.contains(type)) {
                continue;
            }
            AddressTextInputLayout layout = new AddressTextInputLayout(getContext());
            layout.setHint(getContext().getString(labelOf(type)));
            layout.editText.addTextChangedListener(new FieldWatcher(type));
            fields.put(type, layout);
            addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            validate(type);
        }
        applyLimits();
    }

    /** Fills the form, laid out for the address's country. */
    public void setAddress(AddressData address) {
        removeAllViews();
        buildForCountry(address.countryName);
        setText(AddressFieldType.NAME, address.name);
        setText(AddressFieldType.FIRST_LINE, address.firstLine);
        setText(AddressFieldType.SECOND_LINE, address.secondLine);
        setText(AddressFieldType.CITY, address.city);
        setText(AddressFieldType.STATE, address.state);
        setText(AddressFieldType.ZIP, address.zip);
        setText(AddressFieldType.PHONE, address.phone);
    }

    public AddressData getAddress() {
        return readAddress(this);
    }

    /** What the form holds; parts without a field are empty. */
    public static AddressData readAddress(AddressInputForm form) {
        HashMap<AddressFieldType, String> values = new HashMap<>();
        for (Map.Entry<AddressFieldType, AddressTextInputLayout> entry : form.fields.entrySet()) {
            Editable text = entry.getValue().editText.getText();
            values.put(entry.getKey(), text != null ? text.toString() : "");
        }
        // The country is the one picked in the spinner, which may be newer than the layout.
        CountryOption picked = form.country;
        if (form.countrySpinner != null && form.countrySpinner.getSelectedItem() instanceof CountryOption) {
            picked = (CountryOption) form.countrySpinner.getSelectedItem();
        }
        if (picked != null) {
            values.put(AddressFieldType.COUNTRY_NAME, picked.englishName != null ? picked.englishName : "");
        }
        return new AddressData(values);
    }

    private void setText(AddressFieldType type, String value) {
        AddressTextInputLayout layout = fields.get(type);
        if (layout != null && value != null) {
            layout.editText.setText(value);
        }
    }

    private int findCountry(String countryName) {
        String name = countryName;
        if (name == null || name.isEmpty()) {
            name = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
        }
        for (int i = 0; i < countryAdapter.getCount(); i++) {
            CountryOption option = countryAdapter.getItemAt(i);
            if (name != null && (name.equalsIgnoreCase(option.englishName) || name.equalsIgnoreCase(option.localName))) {
                return i;
            }
        }
        return 0;
    }

    private void applyLimits() {
        for (Map.Entry<AddressFieldType, AddressTextInputLayout> entry : fields.entrySet()) {
            int max = entry.getKey() == AddressFieldType.ZIP ? maxZipFieldLength : maxTextFieldLength;
            AddressTextInputLayout layout = entry.getValue();
            if (max > 0) {
                layout.setCounterEnabled(true);
                layout.setCounterMaxLength(max);
                layout.editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(max)});
            }
            validate(entry.getKey());
        }
    }

    private void validate(AddressFieldType type) {
        AddressTextInputLayout layout = fields.get(type);
        if (layout == null) {
            return;
        }
        Editable text = layout.editText.getText();
        int length = text != null ? text.toString().trim().length() : 0;
        int max = type == AddressFieldType.ZIP ? maxZipFieldLength : maxTextFieldLength;
        boolean valid = !(country != null && country.requiredFields.contains(type) && length == 0)
                && !(max > 0 && length > max);
        fieldValidity.put(type, valid);
    }

    private static int labelOf(AddressFieldType type) {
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
            default:
                return StringIds.label_name;
        }
    }

    /** Keeps the field's validity current and tells the listener. */
    private class FieldWatcher implements TextWatcher {
        private final AddressFieldType type;

        FieldWatcher(AddressFieldType type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            validate(type);
            if (onAddressFieldChanged != null) {
                onAddressFieldChanged.onAddressFieldChanged(type, s.toString());
            }
        }
    }
}
