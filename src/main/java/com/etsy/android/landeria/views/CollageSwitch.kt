package com.etsy.android.landeria.views

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import landeria.widgets.SwitchToggleListener

/**
 * A switch row: a click anywhere on the row toggles the inner switchButton.
 */
class CollageSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val switchButton: SwitchCompat = SwitchCompat(context)

    var isChecked: Boolean
        get() = switchButton.isChecked
        set(value) {
            switchButton.isChecked = value
        }

    init {
        addView(switchButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(SwitchToggleListener(this))
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchButton.setOnCheckedChangeListener(listener)
    }
}
