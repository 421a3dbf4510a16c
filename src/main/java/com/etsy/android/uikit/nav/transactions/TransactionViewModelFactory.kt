package com.etsy.android.uikit.nav.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates a TransactionViewModel holding the given state object. */
class TransactionViewModelFactory<S : Any>(private val default: S) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TransactionViewModel(default) as T
}
