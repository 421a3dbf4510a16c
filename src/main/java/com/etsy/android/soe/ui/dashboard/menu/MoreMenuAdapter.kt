/*
 * Drives a dashboard menu list whose rows are drawn by six adapter delegates, registered once in
 * init. Every view type lookup, view creation and bind goes through that one delegates manager,
 * and position decides whether the sub-item, data-item or header list is used. Clicking a category
 * dropdown first collapses any other expanded dropdown, then toggles the clicked one: its options
 * are spliced into the item list right after it, or removed, and its arrow is animated. The
 * dismissible flag on each dropdown is the shared state, and true means its options are currently
 * in the list.
 */
package com.etsy.android.soe.ui.dashboard.menu

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager as DelegatesManager
import app.card.view.BaseCardViewHolder
import app.config.ConfigMap
import app.dashboard.DashboardDestination
import app.dashboard.menu.AccountAdapterDelegate
import app.dashboard.menu.AddShopAdapterDelegate
import app.dashboard.menu.DashboardCategoryAdapter
import app.dashboard.menu.MenuAdapter
import app.dashboard.menu.SquareSyncAdapterDelegate
import app.dashboard.menu.StatsFilterDropdown
import app.dashboard.menu.TiersAdapterDelegate
import app.log.Logger
import app.ui.fragment.ViewHolderDelegates
import app.ui.item.Item

class MoreMenuAdapter(
    context: Context,
    clickListener: (DashboardDestination) -> Unit,
    logCat: Logger,
    private val configMap: ConfigMap,
) : SectionedRecyclerAdapter<Item, Context>(context, null) {
    /**
     * Shared by every lookup, create and bind call, so a view type from any section resolves to
     * one of the delegates added in init.
     */
    private var _delegatesManager = DelegatesManager<List<Item>>()
    /**
     * Passed to the category delegate. At most one dropdown is left expanded, because any other
     * open one is closed before the clicked one is flipped. If the clicked dropdown is not in
     * items, nothing is toggled.
     */
    private val categoryClickListener: (StatsFilterDropdown) -> Unit = { clicked ->
        // Collapse any other category that is currently expanded
        val expanded = items.filterIsInstance<StatsFilterDropdown>().firstOrNull { it !== clicked && it.dismissible }
        if (expanded != null)
            toggleSubItems(expanded, false)
        val clickedIndex = items.indexOf(clicked)
        if (clickedIndex != -1)
            toggleSubItems(clicked, !clicked.dismissible)
        else
            // The exception is created but not reported
            RuntimeException("Trying to click a menu item that doesn't exist")
    }

    init {
        _delegatesManager.addDelegate(DashboardCategoryAdapter(categoryClickListener))
        _delegatesManager.addDelegate(MenuAdapter(clickListener))
        _delegatesManager.addDelegate(AddShopAdapterDelegate(clickListener))
        _delegatesManager.addDelegate(AccountAdapterDelegate(clickListener, configMap))
        _delegatesManager.addDelegate(SquareSyncAdapterDelegate(clickListener))
        _delegatesManager.addDelegate(TiersAdapterDelegate(clickListener))
    }

    /**
     * Open true means the options should follow the dropdown in items. A call that matches the
     * current state, or names a dropdown not in items, returns without changes. Both notify ranges
     * start one past the dropdown, so the options must sit directly after it: a dropdown at index
     * 3 with 4 options inserts or removes positions 4 to 7.
     */
    fun toggleSubItems(dropdown: StatsFilterDropdown, open: Boolean) {
        if (dropdown.dismissible == open)
            return

        val clickedIndex = items.indexOf(dropdown)
        if (clickedIndex == -1) {
            // The exception is created but not reported
            RuntimeException("Trying to toggle a menu item that doesn't exist")
            return
        }

        if (dropdown.dismissible) {
            items.removeAll(dropdown.options)
            notifyItemRangeRemoved(clickedIndex + 1, dropdown.options.size)
        } else {
            items.addAll(clickedIndex + 1, dropdown.options)
            notifyItemRangeInserted(clickedIndex + 1, dropdown.options.size)
        }

        // Flipped only after the list change, so the early return above always compares against
        // what the list actually holds.
        dropdown.dismissible = !dropdown.dismissible

        val isDownArrow = dropdown.dismissible

        // The arrow is squashed to zero height over 150 ms, and the listener receives the new
        // state as isDownArrow.
        dropdown.dropdownArrow
            .animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .scaleY(0f)
            .setDuration(150L)
            .setListener(
                ViewHolderDelegates(
                    dropdown.dropdownArrow,
                    isDownArrow,
                )
            )
            .start()
    }

    override fun getItemCount(): Int {
        val currentItems = items
        // A null items list counts as empty even when headers or sub-items exist.
        return if (currentItems == null) 0 else currentItems.size + headerItems.size + subItems.size
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseCardViewHolder<*>)
            holder.recycle()
    }

    override fun getViewType(position: Int): Int {
        // Sub-items come first, then data items, then headers. With 2 sub-items and a data count
        // of 5, positions 0 to 1 read the sub-item list, positions 7 and up read the header list,
        // and positions 2 to 6 read items.
        return if (subItems.size > 0 && position < subItems.size)
            _delegatesManager.getItemViewType(ArrayList(subItems), position)
        else if (headerItems.size > 0 && position > getDataItemCount() - 1 + subItems.size)
            _delegatesManager.getItemViewType(ArrayList(headerItems), position)
        else
            _delegatesManager.getItemViewType(items, position)
    }

    override fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and sub-item lists are copied into a new ArrayList on every call before being
        // handed to the manager.
        _delegatesManager.onBindViewHolder(ArrayList(headerItems), position, holder)
    }

    override fun bindSubItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        _delegatesManager.onBindViewHolder(ArrayList(subItems), position, holder)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        _delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * All three create methods use the same manager, so the view type alone picks the delegate,
     * whatever the section.
     */
    override fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return _delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun createSubItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return _delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return _delegatesManager.onCreateViewHolder(parent, viewType)
    }
}
