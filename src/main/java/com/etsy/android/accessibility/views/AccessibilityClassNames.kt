package com.etsy.android.accessibility.views

import android.widget.Button

/**
 * Class names that a view reports to accessibility services, so that it is announced as that
 * kind of widget.
 */
enum class AccessibilityClassNames(val accessibilityClassName: String) {
    BUTTON(Button::class.java.name)
}
