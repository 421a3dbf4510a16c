package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A fixed four-column grid; vertical scrolling is always off.
 */
class ImageSelectLayoutManager(context: Context) : GridLayoutManager(context, 4) {
    override fun canScrollVertically(): Boolean = false
}
