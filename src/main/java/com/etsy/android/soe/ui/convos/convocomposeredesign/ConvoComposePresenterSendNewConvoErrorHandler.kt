/*
 * Handles a failed send of a new conversation by showing the generic send-error message on the
 * presenter's fragment, whatever the throwable is.
 */
package com.etsy.android.soe.ui.convos.convocomposeredesign

import com.etsy.android.soe.R

import app.shared.mobile.ui.screens.convos.compose.ComposePresenter

class ConvoComposePresenterSendNewConvoErrorHandler(private val presenter: ComposePresenter) : ((Throwable) -> Unit) {

    public override fun invoke(throwable: Throwable) {
        presenter.fragment.showError(R.string.convo_send_error_message)
    }
}
