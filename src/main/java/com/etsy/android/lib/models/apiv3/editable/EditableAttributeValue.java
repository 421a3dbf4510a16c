package com.etsy.android.lib.models.apiv3.editable;

/**
 * One value of a listing attribute as the seller edits it.
 */
public class EditableAttributeValue {
    protected String value;

    public String getValue() {
        return value;
    }
}
