package com.etsy.android.lib.models.apiv3.editable;

/**
 * A node of a listing's inventory tree as it is stored in rows: its own row id and the row id of
 * the node that holds it.
 */
public interface IEditableInventoryObject {
    int getId();

    int getParentId();
}
