package app.dashboard.menu

import app.ui.item.Item

/**
 * The "add a shop" row of the account category.
 */
class StatsFilterEntry : Item
