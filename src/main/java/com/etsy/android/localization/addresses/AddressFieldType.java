package com.etsy.android.localization.addresses;

/**
 * The parts of a postal address, as a country's address format names them.
 */
public enum AddressFieldType {
    NAME,
    FIRST_LINE,
    SECOND_LINE,
    CITY,
    STATE,
    ZIP,
    COUNTRY_NAME,
    PHONE
}
