/*
 * Wraps a ListingImagesPagerAdapter in a function object that is called with a Boolean visibility
 * flag.
 */
package com.etsy.android.uikit.adapter

import app.core.android.ui.adapter.ListingImagesPagerAdapter

class SupportVideoVisibilityAction(
    private val adapter: ListingImagesPagerAdapter
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        throw NullPointerException()
    }
}
