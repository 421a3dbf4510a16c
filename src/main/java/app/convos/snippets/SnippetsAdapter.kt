/*
 * Shows a fixed list of Snippet2 rows in a RecyclerView and routes user actions to a
 * SnippetsAdapterCallback. Each bind fills in the title and content and builds a popup menu on the
 * overflow icon, with the edit item shown only when canEditSnippets allows. It also wires row taps
 * to viewSnippet. Menu picks go through SnippetMenuClickListener, which reaches back to this
 * adapter's list and callback through the holder's adapter property.
 */
package app.convos.snippets

import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.iconsy.views.IconView
import com.etsy.android.lib.models.Snippet2
import com.etsy.android.soe.R
import app.user.session.ViewIds
import app.util.inflateView
import app.util.setTrackingClickListener

class SnippetsAdapter(
    val snippets: List<Snippet2>,
    val callback: SnippetsAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = snippets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SnippetsViewHolder
        val snippet = snippets[position]

        viewHolder.itemView.findViewById<TextView>(ViewIds.snippet_title).text = snippet.title
        viewHolder.itemView.findViewById<TextView>(ViewIds.snippet_content).text = snippet.content

        val overflowIcon = viewHolder.itemView.findViewById<IconView>(ViewIds.overflow_menu_icon)
        // A new popup and new listeners are attached on every bind, replacing those left from the
        // row's previous use.
        val popup = PopupMenu(overflowIcon.context, overflowIcon)
        popup.inflate(R.menu.convo_snippet_contextual_ab)

        val editMenuItem = popup.menu.findItem(R.id.menu_snippet_edit)
        // Hiding the edit item rather than removing the menu keeps delete available when editing
        // is off.
        editMenuItem.isVisible = callback.canEditSnippets()

        overflowIcon.setTrackingClickListener { popup.show() }
        popup.setOnMenuItemClickListener(SnippetMenuClickListener(viewHolder))
        // The snippet is looked up by the holder's position at tap time rather than the bound
        // position, so a row moved after binding still opens its own snippet.
        viewHolder.itemView.setTrackingClickListener {
            callback.viewSnippet(snippets[viewHolder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.snippet_list_item)
        return SnippetsViewHolder(view)
    }

    interface SnippetsAdapterCallback {
        fun canEditSnippets(): Boolean
        fun viewSnippet(snippet: Snippet2)
        fun editSnippet(snippet: Snippet2)
        fun deleteSnippet(snippet: Snippet2)
    }

    inner class SnippetsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The adapter that owns this holder, for reaching its snippets and callback
        val adapter: SnippetsAdapter
            get() = this@SnippetsAdapter
    }
}
