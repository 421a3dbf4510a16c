package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A fixed four-column grid; i() is overridden to always return false.
 */
class ImageSelectLayoutManager(context: Context) : GridLayoutManager(context, 4) {
    override fun i(): Boolean = false
}
