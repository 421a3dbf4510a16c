/*
 * Title, description, call-to-action text, link target and page title for an ads card.
 */
package app.dashboard.tellero

data class TelleroEtsyAdsLink(
    val title: String,
    val description: String,
    val cta: String,
    val link: String,
    val pageTitle: String,
)
