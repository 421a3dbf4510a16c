/*
 * Mutable description of one country option and its address-form settings; toString gives the
 * local name, or the English name when the local one is null.
 */
package app.address.form;

import com.etsy.android.localization.addresses.AddressFieldType;

import java.util.ArrayList;
import java.util.List;

public class CountryOption {
    public String code;
    public String englishName;
    public String errorText;
    public String formatPattern;
    public String hintText;
    public String localName;
    public String name;
    public String pattern;
    public String placeholder;
    public String prefix;
    public Boolean selected = Boolean.FALSE;
    public int sortOrder;
    public String suffix;

    /**
     * Field lists start empty rather than null, so callers can append to them or iterate them
     * straight away.
     */
    public List<AddressFieldType> fields = new ArrayList();

    public List<AddressFieldType> requiredFields = new ArrayList();
    public List<String> validationMessages = new ArrayList();

    public String toString() {
        String name = this.localName;
        if (name == null) {
            name = this.englishName;
        }
        return name;
    }
}
