/*
 * When a snippet update fails, shows the save-error toast through the attached view, if there is
 * one.
 */
package com.etsy.android.soe.ui.convos.snippets

import app.convos.snippets.AddEditSnippetPresenter

class EditSnippetOnError(private val presenter: AddEditSnippetPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.view?.cancel()
    }
}
