/*
 * ForegroundImageView subclass whose onLayout override is public and only calls the parent, so
 * layout behaves exactly as the parent's does.
 */
package com.etsy.android.uikit.view

import android.content.Context
import android.util.AttributeSet

class ListingDynamicSizeImageView constructor(
    context: Context,
    attrs: AttributeSet?
) : ForegroundImageView(context, attrs, 0) {

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
