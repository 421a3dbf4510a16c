/*
 * Handles a row's popup menu: the edit and delete items pass that row's snippet to the adapter's
 * callback, and any other item is left unhandled.
 */
package app.convos.snippets

import android.view.MenuItem
import android.widget.PopupMenu
import com.etsy.android.soe.R

class SnippetMenuClickListener(private val viewHolder: SnippetsAdapter.SnippetsViewHolder) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {

        with(viewHolder.adapter) {
            when (item.itemId) {
                // The position is read when the click happens, so it matches the row's place at
                // that moment.
                R.id.menu_snippet_edit -> callback.editSnippet(snippets[viewHolder.adapterPosition])
                R.id.menu_snippet_delete -> callback.deleteSnippet(snippets[viewHolder.adapterPosition])

                else -> return false
            }
        }
        return true
    }
}
