/*
 * Holds the terms-and-conditions text and the shop name for a shop home section, with plain
 * getters.
 */
package com.etsy.android.lib.shophome.model.section;

public class TermsAndConditionsSectionViewModel {
    public String mTermsAndConditions;
    public String mShopName;

    /**
     * Used by the Parcelable wrapper, which assigns both fields directly.
     */
    public TermsAndConditionsSectionViewModel() {}

    public TermsAndConditionsSectionViewModel(String terms, String shopName) {
        mTermsAndConditions = terms;
        mShopName = shopName;
    }

    public String getShopName() {
        return mShopName;
    }

    public String getTermsAndConditions() {
        return mTermsAndConditions;
    }

}
