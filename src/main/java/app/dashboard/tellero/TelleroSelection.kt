package app.dashboard.tellero

import android.content.Context
import androidx.annotation.StringRes

/**
 * A list of selectable options with the [currentlySelected] one and an optional
 * [specialSelectedDisplayName] for the selection
 */
data class TelleroSelection(
    val options: List<Option>,
    val currentlySelected: Option,
    val specialSelectedDisplayName: String? = null,
) {
    /**
     * A selectable option
     * @property key the key associated with the selection which is not the delivered string
     * @property displayName the string to be delivered to the UI
     */
    data class Option(
        val key: String,
        val displayName: String? = null,
        @StringRes val displayNameRes: Int? = null,
    ) {
        /**
         * If [displayName] is not null, it is treated as the string to be shown, otherwise
         * we use [displayNameRes]
         * @param context the [Context] to resolve string resources
         */
        fun getDisplayName(context: Context): String =
            displayName ?: displayNameRes?.let(context::getString) ?: ""
    }
}
