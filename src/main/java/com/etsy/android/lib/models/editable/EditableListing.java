package com.etsy.android.lib.models.editable;

/**
 * A listing as the seller edits it.
 */
public class EditableListing {
}
