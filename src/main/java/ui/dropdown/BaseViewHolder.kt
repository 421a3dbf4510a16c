package ui.dropdown

import android.view.View

/**
 * Holds the view of one dropdown row and shows an item in it. The holder is kept as the view's tag,
 * so a recycled view finds its holder again.
 */
abstract class BaseViewHolder<T>(val itemView: View) {

    /** 0 for the closed spinner's view, 1 for a row of the open list. */
    var viewType: Int = 0

    init {
        itemView.tag = this
    }

    abstract fun bind(item: T)
}
