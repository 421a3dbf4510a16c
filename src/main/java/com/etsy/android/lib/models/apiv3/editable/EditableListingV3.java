package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.editable.EditableListing;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A listing as the v3 shop listings endpoint returns it, one of a page that the listing sync and
 * the custom-order listing screen read.
 */
public class EditableListingV3 extends EditableListing {

    /** One listing of the page, read with the listing's own parser. */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static EditableListingV3 fromJson(JsonNode node) throws IOException {
        EditableListingV3 listing = new EditableListingV3();
        JsonParser jp = node.traverse();
        jp.nextToken();
        listing.parseData(jp);
        return listing;
    }
}
