/*
 * Error content for display: a message, an optional action label and a color int.
 */
package app.dashboard.tellero

import androidx.annotation.ColorInt

data class TelleroErrorUI(
    val message: String,
    val actionText: String?,
    @ColorInt val color: Int,
)
