/*
 * Click handler that shows the popup menu it was built with, whatever view was clicked.
 */
package com.etsy.android.soe.ui.convos.snippets

import android.view.View
import android.widget.PopupMenu

class ShowOverflowMenuOnClick(private val menu: PopupMenu) : (View) -> Unit {
    override fun invoke(view: View) {
        menu.show()
    }
}
