package com.etsy.android.soe.ui.convos.snippets

import app.convos.snippets.SnippetsPresenter2

/**
 * Shows the saving error when creating fails. Skipped while no view is attached.
 */
class SaveNewSnippetOnError(private val presenter: SnippetsPresenter2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view?.cancel()
    }
}
