/*
 * Compound view that pairs a caption field with a horizontal row of hashtag suggestions.
 * Construction inflates the layout, sets up the list with spacing and a SimpleTextAdapter, and
 * feeds every caption text change to HashTagSuggestionsConsumer. Attaching to a window installs
 * the tap handler, which toggles a hashtag in or out of the caption. The caption text is the state
 * both paths act on.
 */
package com.etsy.android.soe.ui.socialcontentcreator.editpost

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.session.ViewIds
import app.aldevel.editpost.adapter.EditPostErrorConsumer
import app.aldevel.editpost.adapter.HashTagSuggestionsConsumer
import app.aldevel.editpost.adapter.SimpleTextAdapter
import app.aldevel.editpost.viewholder.GridSpacingDecoration
import com.etsy.android.soe.R
import com.etsy.android.uikit.util.HashtagHelper
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.internal.functions.Functions
import app.util.inflate
import com.jakewharton.rxbinding3.widget.textChanges

class HashTagSuggestionsEditorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private var captionEditText: EditText? = null
    private var hashtagList: RecyclerView? = null
    internal var suggestionsAdapter: SimpleTextAdapter? = null
    /**
     * Parses the hashtags found in the caption. Tap handling uses the result to decide between
     * removing and appending.
     */
    internal val hashtagHelper = HashtagHelper()

    init {
        this.inflate(R.layout.view_hash_tags_suggestions, true)
        orientation = LinearLayout.VERTICAL

        captionEditText = findViewById(ViewIds.caption_edit_text)
        hashtagList = findViewById(ViewIds.hashtag_list)

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val gridSpacing = context.resources.getDimension(R.dimen.clg_space_8).toInt()
        val edgeSpacing = context.resources.getDimension(R.dimen.clg_space_16).toInt()
        hashtagList?.addItemDecoration(GridSpacingDecoration(gridSpacing, edgeSpacing))
        hashtagList?.layoutManager = linearLayoutManager
        suggestionsAdapter = SimpleTextAdapter()
        hashtagList?.adapter = suggestionsAdapter

        // This looks up the same id as captionEditText, so suggestions track the field the tap
        // handler edits.
        findViewById<TextInputEditText>(ViewIds.caption_edit_text).textChanges()
            .subscribe(HashTagSuggestionsConsumer(this), EditPostErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The handler is set on attach, so taps before attachment reach no listener. Each attach
        // replaces the handler with a new object.
        suggestionsAdapter?.listener = object: SimpleTextAdapter.OnHashTagClickListener {
            override fun onHashTagClick(hashTag: String) {
                val hashTags = hashtagHelper.getHashTagsFromString(captionEditText?.text.toString())
                if (hashTags.contains(hashTag)) {
                    // removes the tapped hashtag from the caption
                    captionEditText?.let {
                        // Removes the tag together with one preceding whitespace character. For
                        // example, the tag "sale" gives the pattern \s#sale+\b, and "New #sale
                        // item" becomes "New item". An empty caption is left unchanged.
                        val caption = it.text?.toString()
                            ?.let { text ->
                                if (text.isNotEmpty()) text.replace(String.format("\\s#%s+\\b", hashTag.replace("#", "")).toRegex(), "")
                                else text
                            }
                        it.setText(caption)
                    }
                } else {
                    // appends the tapped hashtag to the caption
                    val caption = captionEditText?.text?.toString()?.trim()
                    // The caption is trimmed before the tag is appended. For example, "  Hello "
                    // and the tag "sale" give "Hello #sale".
                    captionEditText?.setText(String.format("%s #%s", caption, hashTag))
                }
            }
        }

    }

    /**
     * Exposes the caption field as a TextView. The result is null only if the layout has no view
     * with that id.
     */
    fun getEditText(): TextView? = captionEditText
}
