package app.socialcontent.hashtags.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listing.attributes.taxonomy.util.EventSource
import app.aldevel.editpost.event.CaptionChangeEvent
import app.aldevel.editpost.event.CaptionData
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.socialcontentcreator.editpost.HashTagSuggestionsEditorView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay

class HashTagSuggestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EventSource<CaptionChangeEvent> {
    /**
     * Must be assigned before the first text change after construction; otherwise the lambda below
     * throws when it reads it.
     */
    lateinit var mData: CaptionData
    private val suggestionsView = itemView.findViewById<HashTagSuggestionsEditorView>(R.id.hash_tags_suggestions_view)
    private val relay = PublishRelay.create<CaptionChangeEvent>()

    override fun events() = relay

    init {
        // skipInitialValue stops an event for the text already present when binding subscribes, so
        // only user edits reach the relay.
        RxTextView.afterTextChangeEvents(suggestionsView.editText as TextView)
                .skipInitialValue()
                .subscribe(
                        {
                            val text = it.view().text.toString()
                            // Each event pairs the full current text with whatever mData holds at
                            // that moment.
                            relay.accept(CaptionChangeEvent(text, mData))
                        },
                        {
                            // errors from the text change stream are ignored
                        }
                )
    }
}
