/*
 * A traffic section with a subheader and one flat source list;
 * DefaultTelleroItemFactory.buildItems gives it no traffic rows.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTrafficSource

data class TelleroTrafficSourcesV2(
    val sectionHeader: String?,
    val sectionSubheader: String?,
    val sources: List<TelleroTrafficSource>
) : TelleroItem
