/*
 * Holds a listings header's sort field, its sort direction and two display texts.
 */
package app.dashboard.tellero

data class TelleroListingHeader(
    val sort: String,
    val sortDir: String,
    val header: String,
    val subHeader: String
)
