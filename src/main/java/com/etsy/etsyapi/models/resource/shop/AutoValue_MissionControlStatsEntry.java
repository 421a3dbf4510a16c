/*
 * Holds one stats data point: labels and explanatory text, a Float value with two formatted forms,
 * and listing, customer, color, action and insight objects. Segments come either as a
 * String-to-Float map or as a list of further MissionControlStatsEntry objects, so entries can
 * nest inside entries.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;
import java.util.Map;

public final class AutoValue_MissionControlStatsEntry extends $AutoValue_MissionControlStatsEntry {

    public AutoValue_MissionControlStatsEntry(String label, String subtitle, String description, String explanation, Float value, String formatted_value, String formatted_value_with_units, Map<String, Float> segmented_values, List<MissionControlStatsEntry> segmented_entries, String availability, MissionControlStatsEntryListing listing, MissionControlStatsEntryCustomer customer, MissionControlStatsColor color, MissionControlStatsAction action, StatsListingInsight insight) {
        super(label, subtitle, description, explanation, value, formatted_value, formatted_value_with_units, segmented_values, segmented_entries, availability, listing, customer, color, action, insight);
    }
}
