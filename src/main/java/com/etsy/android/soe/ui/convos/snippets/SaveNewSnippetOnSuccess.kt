/*
 * When a snippet create succeeds, closes the attached editor screen; the returned snippet is
 * ignored.
 */
package com.etsy.android.soe.ui.convos.snippets

import app.convos.snippets.AddEditSnippetPresenter
import com.etsy.android.lib.models.Snippet2

class SaveNewSnippetOnSuccess(private val presenter: AddEditSnippetPresenter) : (Snippet2) -> Unit {
    override fun invoke(snippet: Snippet2) {
        presenter.view?.close()
    }
}
