/*
 * Sealed set of menu events: a dismissal, an item tap carrying its destination, a slide offset,
 * and the expanded or collapsed state.
 */
package app.dashboard.menu

import app.dashboard.DashboardDestination

sealed class MenuClickType {
    object DismissedClick : MenuClickType()

    class ItemClick(val clickType: DashboardDestination) : MenuClickType()

    class SlideOffset(val offset: Float) : MenuClickType()

    object ExpandedState : MenuClickType()

    object CollapsedState : MenuClickType()
}
