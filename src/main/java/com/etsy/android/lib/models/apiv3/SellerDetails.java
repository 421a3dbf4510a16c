/*
 * Holds a seller's contact and business details, filled from JSON by parseField or through the
 * setters, and turns them into checks and display text. hasDetails and hasAnyValues test the
 * eleven strings for content. getFormattedDetails builds a multi-line block from them with two
 * private helpers: join merges two parts on one line, and appendLine adds a line only when it has
 * text.
 */
package com.etsy.android.lib.models.apiv3;

import android.text.TextUtils;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * The seller details a shop shows to buyers: the seller's name, business address, VAT number,
 * email and phone. Their field names are those the seller details endpoint reads and writes.
 */
public class SellerDetails extends BaseFieldModel {

    /**
     * Every field starts as an empty string rather than null; the checks below treat null and
     * empty alike through TextUtils.isEmpty.
     */
    public String mFirstName = "";
    public String mLastName = "";
    public String mAddressLine1 = "";
    public String mAddressLine2 = "";
    public String mCity = "";
    public String mState = "";
    public String mPostalCode = "";
    public String mCountry = "";
    public String mVatNumber = "";
    public String mEmail = "";
    public String mPhone = "";

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String value) {
        mFirstName = value;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String value) {
        mLastName = value;
    }

    public String getAddressLine1() {
        return mAddressLine1;
    }

    public void setAddressLine1(String value) {
        mAddressLine1 = value;
    }

    public String getAddressLine2() {
        return mAddressLine2;
    }

    public void setAddressLine2(String value) {
        mAddressLine2 = value;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String value) {
        mCity = value;
    }

    public String getState() {
        return mState;
    }

    public void setState(String value) {
        mState = value;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String value) {
        mPostalCode = value;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String value) {
        mCountry = value;
    }

    public String getVatNumber() {
        return mVatNumber;
    }

    public void setVatNumber(String value) {
        mVatNumber = value;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String value) {
        mEmail = value;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String value) {
        mPhone = value;
    }

    /**
     * Whether the seller has given details: a name and an address line at least.
     */
    public boolean hasDetails() {
        // Either name part is enough, but only the first address line counts: a last name with
        // only the second address line set gives false.
        return (!TextUtils.isEmpty(mFirstName) || !TextUtils.isEmpty(mLastName))
                && !TextUtils.isEmpty(mAddressLine1);
    }

    /** Whether any field holds a value. */
    public boolean hasAnyValues() {
        // True as soon as one of the eleven fields is non-empty; with all defaults it is false.
        return !TextUtils.isEmpty(mFirstName) ||
                !TextUtils.isEmpty(mLastName) ||
                !TextUtils.isEmpty(mAddressLine1) ||
                !TextUtils.isEmpty(mAddressLine2) ||
                !TextUtils.isEmpty(mCity) ||
                !TextUtils.isEmpty(mState) ||
                !TextUtils.isEmpty(mPostalCode) ||
                !TextUtils.isEmpty(mCountry) ||
                !TextUtils.isEmpty(mVatNumber) ||
                !TextUtils.isEmpty(mEmail) ||
                !TextUtils.isEmpty(mPhone);
    }

    /**
     * The details as buyers read them, one part a line: name, address lines, city with state and
     * postal code, country, VAT number, email and phone. Empty parts are left out.
     */
    public String getFormattedDetails() {
        StringBuilder sb = new StringBuilder();
        appendLine(sb, join(" ", mFirstName, mLastName));
        appendLine(sb, mAddressLine1);
        appendLine(sb, mAddressLine2);
        // Builds the city line from the inside out: city "Springfield", no state and postal code
        // "12345" join first to "Springfield", then to "Springfield 12345"; with only a postal
        // code the line is just that code.
        appendLine(sb, join(" ", join(", ", mCity, mState), mPostalCode));
        appendLine(sb, mCountry);
        appendLine(sb, mVatNumber);
        appendLine(sb, mEmail);
        appendLine(sb, mPhone);
        return sb.toString();
    }

    /**
     * Returns second alone when first is empty (an empty string in place of a null second), first
     * alone when second is empty, and both with the separator between them otherwise, so no stray
     * separator appears.
     */
    private static String join(String separator, String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + separator + second;
    }

    private static void appendLine(StringBuilder sb, String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        // A newline goes in only before a line that follows earlier text, so the result has no
        // leading or trailing newline and is empty when every part is empty.
        if (sb.length() > 0) {
            sb.append('\n');
        }
        sb.append(line);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Stores the eleven keys and returns false for any other; the JSON names email_address and
        // phone_number fill mEmail and mPhone.
        switch (fieldName) {
            case "first_name":
                mFirstName = parseString(jp);
                return true;
            case "last_name":
                mLastName = parseString(jp);
                return true;
            case "address_line1":
                mAddressLine1 = parseString(jp);
                return true;
            case "address_line2":
                mAddressLine2 = parseString(jp);
                return true;
            case "city":
                mCity = parseString(jp);
                return true;
            case "state":
                mState = parseString(jp);
                return true;
            case "postal_code":
                mPostalCode = parseString(jp);
                return true;
            case "country":
                mCountry = parseString(jp);
                return true;
            case "vat_number":
                mVatNumber = parseString(jp);
                return true;
            case "email_address":
                mEmail = parseString(jp);
                return true;
            case "phone_number":
                mPhone = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
