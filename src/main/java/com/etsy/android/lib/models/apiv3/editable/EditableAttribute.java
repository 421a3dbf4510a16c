package com.etsy.android.lib.models.apiv3.editable;

/**
 * One attribute of a listing as the seller edits it.
 */
public class EditableAttribute {
}
