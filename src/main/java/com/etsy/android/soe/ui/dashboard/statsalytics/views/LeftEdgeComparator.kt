/*
 * Orders items by their View left edge, ascending; non-Views fail the cast.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.views

import android.view.View

class LeftEdgeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as View).left, (b as View).left)
}
