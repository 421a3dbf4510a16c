/*
 * Holds a listing badge's text and an optional hex tint that is parsed at bind time.
 */
package app.dashboard.tellero

data class TelleroListingTypeBadge(
    val text: String,
    val hexColor: String?
)
