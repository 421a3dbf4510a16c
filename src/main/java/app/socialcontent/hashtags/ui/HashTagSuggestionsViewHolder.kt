/*
 * Turns each edit in the suggestions editor's text field into a caption change event holding the
 * new text and this holder's current mData, and publishes it on the relay returned by events().
 * The text watcher is subscribed once, in the constructor, so it outlives any rebinding of the
 * holder to other data.
 */
package app.socialcontent.hashtags.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listing.attributes.taxonomy.util.EventSource
import app.aldevel.editpost.event.EditPostCaptionChangeEvent
import app.aldevel.editpost.event.EditPostCaptionData
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.socialcontentcreator.editpost.HashTagSuggestionsEditorView
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxrelay2.PublishRelay

class HashTagSuggestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EventSource<EditPostCaptionChangeEvent> {
    /**
     * Must be assigned before the user types, because the subscriber reads it on every edit and a
     * lateinit read before assignment throws.
     */
    lateinit var mData: EditPostCaptionData
    private val suggestionsView = itemView.findViewById<HashTagSuggestionsEditorView>(R.id.hash_tags_suggestions_view)
    /**
     * A PublishRelay keeps no past values, so a listener only gets edits made after it subscribes.
     */
    private val relay = PublishRelay.create<EditPostCaptionChangeEvent>()

    override fun events() = relay

    init {
        (suggestionsView.getEditText() as TextView).afterTextChangeEvents()
                .skipInitialValue()
                .subscribe(
                        {
                            val text = it.view.text.toString()
                            // mData is read when the edit happens, so after a rebind, later edits
                            // carry the newly bound data.
                            relay.accept(EditPostCaptionChangeEvent(text, mData))
                        },
                        {
                            // errors from the text change stream are ignored
                        }
                )
    }
}
