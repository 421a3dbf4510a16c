/*
 * A traffic section split into two titled groups; it is the only item that buildItems expands.
 */
package app.dashboard.tellero

internal data class TelleroTrafficSourcesV1(
    val sectionHeader: String?,
    val etsyTraffic: TelleroTrafficSourceGroup,
    val userTraffic: TelleroTrafficSourceGroup
) : TelleroItem
