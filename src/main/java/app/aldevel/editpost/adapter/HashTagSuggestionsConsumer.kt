package app.aldevel.editpost.adapter

import com.etsy.android.soe.ui.socialcontentcreator.editpost.HashTagSuggestionsEditorView
import io.reactivex.functions.Consumer

/**
 * Takes each caption text change and marks as selected the suggestions whose tags the caption
 * now holds.
 */
class HashTagSuggestionsConsumer(private val view: HashTagSuggestionsEditorView) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        val hashTags = view.hashtagHelper.getHashTagsFromString(text.toString())
        view.suggestionsAdapter?.updateSelection(hashTags)
    }
}
