/*
 * Expiring-listings summary holding lists of listing ids and image URLs, the first expiring
 * listing's title and formatted end date, and a total count. SuggestionItem carries one as its
 * expiring value.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ListingExpiring {

    public abstract List<EtsyId> expiring_listing_ids();

    public abstract List<String> expiring_listing_image_urls();

    public abstract String first_expiring_listing_title();

    public abstract String first_expiring_listing_formatted_ending_date();

    public abstract Integer total_expiring_listings();

    /**
     * Static entry point so that callers need not name the $-prefixed class; read failures surface
     * as IOException.
     */
    public static ListingExpiring read(final JsonParser parser) throws IOException {
        return $AutoValue_ListingExpiring.read(parser);
    }

    public abstract static class Builder {
    }
}
