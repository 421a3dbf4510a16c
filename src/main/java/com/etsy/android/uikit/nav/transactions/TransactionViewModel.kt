package com.etsy.android.uikit.nav.transactions

import androidx.lifecycle.ViewModel

/** Keeps a screen's state object across configuration changes. */
class TransactionViewModel<S : Any>(@JvmField val data: S) : ViewModel() {
    val savedState: S
        get() = data
}
