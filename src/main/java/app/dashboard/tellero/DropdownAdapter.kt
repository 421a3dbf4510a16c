/*
 * Feeds an array to a Spinner and shows selectedItem in place of the item at the given position
 * whenever it is set. Recycled views supply their holder through their tag.
 */
package app.dashboard.tellero

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import landeria.widgets.ui.dropdown.BaseDropdownAdapter
import ui.dropdown.BaseViewHolder
import ui.dropdown.ViewFactory

class DropdownAdapter<T>(
  spinner: Spinner,
  items: Array<T>,
  private val viewHolderFactory: ViewFactory<T>
) : BaseDropdownAdapter<T>(
  spinner, items, viewHolderFactory) {

  /**
   * When set, shown instead of the item at the requested position.
   */
  var selectedItem: T? = null

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val viewHolder: BaseViewHolder<T>

    if (convertView == null) {
      viewHolder = viewHolderFactory.createDefaultViewHolder(inflater, parent)
      viewHolder.viewType = 0
    } else {
      // Assumes a recycled view's tag holds the holder that was bound to it.
      @Suppress("UNCHECKED_CAST")
      viewHolder = convertView.tag as BaseViewHolder<T>
    }
    // With selectedItem = B, every position shows B; with null, position 2 shows items[2].
    viewHolder.bind(selectedItem ?: items[position])

    return viewHolder.itemView
  }
}
