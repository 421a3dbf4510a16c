package com.etsy.android.soe.ui.dashboard.menu

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical layout of the more menu's list.
 */
class MoreMenuLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * True while the list is scrolled away from its first row, so a hidden sheet opens at the top
     * again next time.
     */
    val notAtEnd: Boolean
        get() = findFirstCompletelyVisibleItemPosition() > 0
}
