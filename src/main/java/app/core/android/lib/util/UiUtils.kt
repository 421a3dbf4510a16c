package app.core.android.lib.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Short messages shown at the bottom of a screen, and theme colours looked up for them.
 */
object UiUtils {

    /** Shows the message briefly over the view's screen; nothing happens without a view or text. */
    @JvmStatic
    fun showSnackbar(view: View?, message: String?) {
        if (view == null || message.isNullOrEmpty()) {
            return
        }
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showSnackbarResId(view: View, @StringRes messageId: Int) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show()
    }

    /** The theme's accent colour (colorAccent). */
    @JvmStatic
    fun getAccentColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return value.data
    }
}
