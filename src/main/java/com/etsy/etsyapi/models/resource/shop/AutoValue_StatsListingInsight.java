/*
 * Insight model with an EtsyId, text and link fields, two image URLs, category, type and priority
 * strings, seen and clicked flags, and a String payload list.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import java.util.List;

public final class AutoValue_StatsListingInsight extends $AutoValue_StatsListingInsight {

    /**
     * All thirteen arguments reach the superclass in order; note that priority is a String, not a
     * number.
     */
    public AutoValue_StatsListingInsight(EtsyId shop_suggestion_id, String title, String description, String action_text, String action_url, String image_url, String image_url_2, String category, String type, String priority, Boolean was_seen, Boolean was_clicked, List<String> payload) {
        super(shop_suggestion_id, title, description, action_text, action_url, image_url, image_url_2, category, type, priority, was_seen, was_clicked, payload);
    }
}
