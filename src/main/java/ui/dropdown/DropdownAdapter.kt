/*
 * A Spinner asks getView for its closed view and getDropDownView for each row of the open list;
 * both go through bindHolder with type 0 or 1. bindHolder reuses the holder found on a recycled
 * view's tag when its type matches and asks viewFactory for a new one otherwise, then binds the
 * item.
 */
package ui.dropdown

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner

/**
 * Adapter of a spinner over a fixed array of items, whose rows are made by the view factory.
 */
open class DropdownAdapter<T>(
        spinner: Spinner,
        val items: Array<T>,
        private val viewFactory: ViewFactory<T>
) : BaseAdapter() {

    protected val inflater: LayoutInflater = LayoutInflater.from(spinner.context)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * The position doubles as the id, which works because the item array never changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindHolder(convertView, parent, position, 0)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindHolder(convertView, parent, position, 1)

    private fun bindHolder(convertView: View?, parent: ViewGroup, position: Int, viewType: Int): View {
        // as? gives null when the recycled view has no tag or a tag that is not a BaseViewHolder,
        // which leads to a new holder.
        @Suppress("UNCHECKED_CAST")
        var holder = convertView?.tag as? BaseViewHolder<T>
        // The closed view and the list rows use different layouts, so a view made for one type is
        // never reused for the other.
        if (holder == null || holder.viewType != viewType) {
            holder = if (viewType == 0) viewFactory.createDefaultViewHolder(inflater, parent)
            else viewFactory.createDropdownViewHolder(inflater, parent)
            holder.viewType = viewType
        }
        holder.bind(items[position])
        return holder.itemView
    }
}
