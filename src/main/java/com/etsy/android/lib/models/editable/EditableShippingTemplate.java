package com.etsy.android.lib.models.editable;

/**
 * A shipping profile as it is being edited.
 */
public class EditableShippingTemplate {
}
