package com.etsy.android.lib.models.enums;

/**
 * Who made a listing's item, in the order the maker choices are offered. toString gives the value
 * the API uses.
 */
public enum WhoMade {
    Owner("i_did"),
    Employee("collective"),
    SomeoneElse("someone_else");

    private final String jsonValue;

    WhoMade(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * The maker for an API value, or null when the value is null or unknown.
     */
    public static WhoMade getEnumForJson(String value) {
        for (WhoMade whoMade : values()) {
            if (whoMade.jsonValue.equals(value)) {
                return whoMade;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return jsonValue;
    }
}
