/*
 * Holds a seller's note on an order; parseField sets the id or the text for its two field names
 * and returns true, and returns false for any other name.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A seller's private note on an order.
 */
public class UserNote extends BaseFieldModel {
    protected EtsyId noteId = new EtsyId();
    protected String note = "";

    public EtsyId getNoteId() {
        return noteId;
    }

    public String getNote() {
        return note;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "note_id":
                // Replaces the EtsyId rather than setting it in place, so an EtsyId got earlier
                // from getNoteId keeps its old value.
                noteId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "note":
                note = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
