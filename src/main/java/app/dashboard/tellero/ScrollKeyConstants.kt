package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroScrollKey

// Matches a four-digit prefix followed by ": " and captures the rest.
internal val yearPrefixRegex = """[0-9]{4}: (.*)""".toRegex()

/**
 * Groups of related scroll keys.
 */
internal val scrollKeyGroups = listOf(
    listOf(TelleroScrollKey.METRICS_YOY_COMPARISON, TelleroScrollKey.METRICS_SUMMARY, TelleroScrollKey.METRICS_CHART_DATA),

    listOf(TelleroScrollKey.TRAFFIC_SOURCE, TelleroScrollKey.TRAFFIC_SOURCES_GROUP_HEADER, TelleroScrollKey.TRAFFIC_SOURCES_HEADER),

    listOf(TelleroScrollKey.TRAFFIC_SOURCE_ETSY_SEARCH),

    listOf(TelleroScrollKey.LISTINGS_HEADER, TelleroScrollKey.LISTING, TelleroScrollKey.VIEW_MORE_LISTINGS),

    listOf(TelleroScrollKey.HELP_SURVEY_GIZMO),
)
