package com.etsy.android.landeria.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import landeria.widgets.SwitchToggleListener

/**
 * A row holding a switch; a tap anywhere on the row toggles it.
 */
class CollageSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val switchButton: SwitchCompat = SwitchCompat(context)

    var isChecked: Boolean
        get() = switchButton.isChecked
        set(value) {
            switchButton.isChecked = value
        }

    init {
        addView(switchButton)
        setOnClickListener(SwitchToggleListener(this))
    }
}
