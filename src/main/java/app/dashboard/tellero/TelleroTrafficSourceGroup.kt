/*
 * Titled group of traffic sources, visible only inside this module.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTrafficSource

internal data class TelleroTrafficSourceGroup(
    val title: String,
    val sources: List<TelleroTrafficSource>,
)
