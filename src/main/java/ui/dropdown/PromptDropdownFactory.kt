package ui.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shows each item as one line of text, and the prompt (a string resource) for the row that stands
 * for no item yet, the header row of a HeaderDropdownAdapter.
 */
class PromptDropdownFactory<T>(private val promptResId: Int) : ViewFactory<T?> {

    override fun createDefaultViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T?> =
            PromptHolder(inflater.inflate(android.R.layout.simple_spinner_item, parent, false) as TextView)

    override fun createDropdownViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T?> =
            PromptHolder(inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as TextView)

    private inner class PromptHolder(private val textView: TextView) : BaseViewHolder<T?>(textView) {
        override fun bind(item: T?) {
            textView.text = item?.toString() ?: textView.context.getString(promptResId)
        }
    }
}
