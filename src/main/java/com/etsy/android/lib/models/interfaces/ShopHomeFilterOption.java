package com.etsy.android.lib.models.interfaces;

/**
 * A choice in one of the shop home's pickers (a section or a sort order): the label it has in the
 * drop-down list, and the label the closed picker shows while it is chosen.
 */
public interface ShopHomeFilterOption {

    CharSequence getDropdownLabel();

    CharSequence getDisplayLabel();

    void setDisplayLabel(CharSequence displayLabel);
}
