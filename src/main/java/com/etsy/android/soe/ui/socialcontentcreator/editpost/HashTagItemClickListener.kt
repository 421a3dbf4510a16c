/*
 * Click handler that sends the hashtag at the position captured at construction to the adapter's
 * listener, if one is set.
 */
package com.etsy.android.soe.ui.socialcontentcreator.editpost

import android.view.View
import app.aldevel.editpost.adapter.SimpleTextAdapter

class HashTagItemClickListener(private val adapter: SimpleTextAdapter, private val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener?.onHashTagClick(adapter.hashTags[position])
    }
}
