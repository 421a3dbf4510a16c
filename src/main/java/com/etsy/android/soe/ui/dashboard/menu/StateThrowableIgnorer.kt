/*
 * Error callback that discards every Throwable it receives without acting.
 */
package com.etsy.android.soe.ui.dashboard.menu

internal val STATE_THROWABLE_IGNORER: (Throwable) -> Unit = { }
