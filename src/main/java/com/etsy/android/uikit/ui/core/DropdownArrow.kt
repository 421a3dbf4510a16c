/*
 * Image view that always shows the dropdown arrow drawable.
 */
package com.etsy.android.uikit.ui.core

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.resources.Drawables

/**
 * Image view showing the dropdown arrow icon.
 */
class DropdownArrow constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    init {
        // Runs after the superclass constructor, so it replaces any src set in XML.
        setImageResource(Drawables.sk_ic_dropdown)
    }
}
