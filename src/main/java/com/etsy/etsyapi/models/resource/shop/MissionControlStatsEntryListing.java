/*
 * Holds the listing attached to a MissionControlStatsEntry. It carries an id, title, url, price
 * string, image, state and expiry text, with per-listing stats and content counts such as images,
 * tags and description length. Only read creates one, because the Builder declares no methods.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.ListingImage;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsEntryListing {

    public abstract EtsyId listing_id();

    public abstract String title();

    /**
     * visits, orders, revenue and favorites are Strings, not numbers, so sorting or summing them
     * needs parsing first.
     */
    public abstract String visits();

    public abstract String orders();

    public abstract String revenue();

    public abstract String favorites();

    /**
     * The counts from here on are boxed Integers; unboxing any that the JSON left null throws
     * NullPointerException.
     */
    public abstract Integer quantity();

    public abstract String price_string();

    public abstract String url();

    /**
     * is_active and is_sortable flags are boxed Booleans and can be null as well as true or false.
     */
    public abstract Boolean is_active();

    public abstract Boolean is_sold_out();

    public abstract Integer image_count();

    public abstract Integer desc_length();

    public abstract Integer desc_wordcount();

    public abstract Integer tag_count();

    public abstract ListingImage image();

    public abstract String formatted_expiry_date();

    public abstract String state();

    public static MissionControlStatsEntryListing read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsEntryListing.read(parser);
    }

    public abstract static class Builder {
    }
}
