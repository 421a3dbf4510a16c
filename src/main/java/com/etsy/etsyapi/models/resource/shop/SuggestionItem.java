/*
 * Holds one shop suggestion read from API JSON. It has the same fields as StatsListingInsight plus
 * badge_url and image_urls, and its payload is typed as ListingExpiring rather than a string list.
 * The values and the parsing live in the generated $AutoValue_SuggestionItem, reached through
 * read; Builder is empty.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class SuggestionItem {

    public abstract String action_text();

    public abstract String action_url();

    public abstract String badge_url();

    public abstract String category();

    public abstract String description();

    public abstract String image_url();

    public abstract String image_url_2();

    public abstract List<String> image_urls();

    public abstract ListingExpiring payload();

    public abstract String priority();

    public abstract EtsyId shop_suggestion_id();

    public abstract String title();

    public abstract String type();

    public abstract Boolean was_clicked();

    public abstract Boolean was_seen();

    public static SuggestionItem read(final JsonParser parser) throws IOException {
        return $AutoValue_SuggestionItem.read(parser);
    }

    public abstract static class Builder {
    }
}
