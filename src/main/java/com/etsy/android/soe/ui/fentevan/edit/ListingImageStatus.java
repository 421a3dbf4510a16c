package com.etsy.android.soe.ui.fentevan.edit;

/**
 * Enum that represents where an Image's file is located (local or server).
 */
public enum ListingImageStatus {
    LOCAL,
    SERVER;
}
