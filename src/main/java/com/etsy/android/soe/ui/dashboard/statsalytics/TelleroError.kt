package com.etsy.android.soe.ui.dashboard.statsalytics

/**
 * The view-side error. Unlike TelleroErrorResponse, actionText may be null.
 */
data class TelleroError(
        val message: String,
        val actionText: String?,
        val type: Type) {
    enum class Type {
        ERROR, WARNING
    }
}
