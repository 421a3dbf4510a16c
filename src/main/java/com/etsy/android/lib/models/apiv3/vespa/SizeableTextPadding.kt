/*
 * Scales a stored padding by screen density and rounds half up for non-negative values: 10 at
 * density 2.625 gives 26.
 */
package com.etsy.android.lib.models.apiv3.vespa

import android.content.Context

class SizeableTextPadding(
    var value: Int = 0
) {
    fun inDP(context: Context): Int {
        val d = context.resources.displayMetrics.density
        return (value * d + 0.5f).toInt()
    }
}
