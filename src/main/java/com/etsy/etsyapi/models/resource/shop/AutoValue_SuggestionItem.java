/*
 * Suggestion model with an EtsyId, title, description, action text and URL, and two single image
 * URLs plus an image URL list. It also holds a badge URL, category, type, priority, seen and
 * clicked flags, and a ListingExpiring.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import java.util.List;

public final class AutoValue_SuggestionItem extends $AutoValue_SuggestionItem {

    public AutoValue_SuggestionItem(EtsyId shopSuggestionId, String title, String description, String actionText, String actionUrl, String imageUrl, String imageUrl2, List<String> imageUrls, String badgeUrl, String category, String type, String priority, Boolean wasSeen, Boolean wasClicked, ListingExpiring expiring) {
        super(shopSuggestionId, title, description, actionText, actionUrl, imageUrl, imageUrl2, imageUrls, badgeUrl, category, type, priority, wasSeen, wasClicked, expiring);
    }
}
