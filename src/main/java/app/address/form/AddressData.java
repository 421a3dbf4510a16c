/*
 * Holds the eight text parts of an address and converts between them and a map keyed by
 * AddressFieldType. The map constructor reads each of the eight keys through valueOrEmpty.
 * toString writes all eight fields into a fresh map and passes it to ProviderUtils.formatAddress,
 * so printing an object yields the formatted address rather than field names.
 */
package app.address.form;

import com.etsy.android.localization.addresses.AddressFieldType;

import java.util.HashMap;

import app.data.util.ProviderUtils;

public class AddressData {
    public String countryName;
    public String name;
    public String firstLine;
    public String secondLine;
    public String city;
    public String state;
    public String zip;
    public String phone;

    /**
     * Every field starts as an empty string, never null.
     */
    public AddressData() {
        this.name = "";
        this.firstLine = "";
        this.secondLine = "";
        this.city = "";
        this.state = "";
        this.zip = "";
        this.countryName = "";
        this.phone = "";
    }

    /**
     * Values are stored as passed, nulls included; note that countryName comes after zip in the
     * argument order.
     */
    public AddressData(String name, String firstLine, String secondLine, String city, String state, String zip, String countryName, String phone) {
        this.name = name;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.countryName = countryName;
        this.phone = phone;
    }

    public AddressData(HashMap<AddressFieldType, String> hashMap) {
        this.name = valueOrEmpty(hashMap, AddressFieldType.NAME);
        this.firstLine = valueOrEmpty(hashMap, AddressFieldType.FIRST_LINE);
        this.secondLine = valueOrEmpty(hashMap, AddressFieldType.SECOND_LINE);
        this.city = valueOrEmpty(hashMap, AddressFieldType.CITY);
        this.state = valueOrEmpty(hashMap, AddressFieldType.STATE);
        this.zip = valueOrEmpty(hashMap, AddressFieldType.ZIP);
        this.countryName = valueOrEmpty(hashMap, AddressFieldType.COUNTRY_NAME);
        this.phone = valueOrEmpty(hashMap, AddressFieldType.PHONE);
    }

    /**
     * Only a missing key gives the empty string, while a key mapped to null yields null. For
     * example, a map holding only NAME leaves the other seven fields as empty strings.
     */
    public final String valueOrEmpty(HashMap<AddressFieldType, String> hashMap, AddressFieldType addressFieldType) {
        return hashMap.containsKey(addressFieldType) ? hashMap.get(addressFieldType) : "";
    }

    @Override
    public String toString() {
        // A new map is filled on each call, so formatting never alters this object's fields.
        HashMap<AddressFieldType, String> hashMap = new HashMap<>();
        hashMap.put(AddressFieldType.NAME, this.name);
        hashMap.put(AddressFieldType.FIRST_LINE, this.firstLine);
        hashMap.put(AddressFieldType.SECOND_LINE, this.secondLine);
        hashMap.put(AddressFieldType.CITY, this.city);
        hashMap.put(AddressFieldType.STATE, this.state);
        hashMap.put(AddressFieldType.ZIP, this.zip);
        hashMap.put(AddressFieldType.COUNTRY_NAME, this.countryName);
        hashMap.put(AddressFieldType.PHONE, this.phone);
        return ProviderUtils.formatAddress(hashMap);
    }
}
