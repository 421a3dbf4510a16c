package app.tiers.di

import app.dashboard.DashboardDestination
import app.ui.item.Item

/**
 * Dashboard list row pairing a label resource, the tier name and its destination.
 */
data class TierSettingsMenuItem(
        val labelResId: Int,
        val tierName: String,
        val type: DashboardDestination
) : Item
