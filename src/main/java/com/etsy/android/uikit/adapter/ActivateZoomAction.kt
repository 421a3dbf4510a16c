/*
 * Holds a FullImagesPagerAdapter and a page position as a function object that takes an optional
 * View.
 */
package com.etsy.android.uikit.adapter

import android.view.View

class ActivateZoomAction(
    private val adapter: FullImagesPagerAdapter,
    private val position: Int
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        throw NullPointerException()
    }
}
