package ui.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shows each item as one line of text, the platform's spinner item and dropdown row. The text is
 * toDisplayString(item), the item's toString() unless a subclass says otherwise.
 */
open class DropdownViewFactory<T> : ViewFactory<T> {

    open fun toDisplayString(item: T): String = item.toString()

    override fun createDefaultViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T> =
            TextHolder(inflater.inflate(android.R.layout.simple_spinner_item, parent, false) as TextView)

    override fun createDropdownViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T> =
            TextHolder(inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as TextView)

    private inner class TextHolder(private val textView: TextView) : BaseViewHolder<T>(textView) {
        override fun bind(item: T) {
            textView.text = toDisplayString(item)
        }
    }
}
