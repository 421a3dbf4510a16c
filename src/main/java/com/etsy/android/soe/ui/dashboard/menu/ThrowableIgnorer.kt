/*
 * Throwable handler that drops any error it is given, doing nothing.
 */
package com.etsy.android.soe.ui.dashboard.menu

internal val THROWABLE_IGNORER: (Throwable) -> Unit = { t -> /*Ignored*/ }
