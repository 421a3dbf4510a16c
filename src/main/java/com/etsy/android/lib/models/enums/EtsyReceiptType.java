package com.etsy.android.lib.models.enums;

/**
 * Where a receipt's order was placed.
 */
public enum EtsyReceiptType {
    RECEIPT_TYPE_ETSY,
    RECEIPT_TYPE_CUSTOM_SHOP,
    RECEIPT_TYPE_IN_PERSON;

    /** The type for the server's receipt_type code: 1 custom shop, 2 in person, else Etsy. */
    public static EtsyReceiptType fromCode(int code) {
        switch (code) {
            case 1:
                return RECEIPT_TYPE_CUSTOM_SHOP;
            case 2:
                return RECEIPT_TYPE_IN_PERSON;
            default:
                return RECEIPT_TYPE_ETSY;
        }
    }
}
