@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import android.view.View
import app.ui.click.SafeClickListener

/**
 * Sets a click listener that goes through the app's tracking click listener: a double tap is
 * dropped, and each click let through logs its tracking before onClick runs.
 */
fun View.setTrackingClickListener(onClick: (View) -> Unit) {
    setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(v: View) {
            onClick(v)
        }
    })
}
