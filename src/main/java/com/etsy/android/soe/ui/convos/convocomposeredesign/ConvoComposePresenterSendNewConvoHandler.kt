/*
 * Handles the result of sending a new conversation through the presenter's fragment. On success it
 * closes the host activity with an OK result and makes an accessibility announcement. On failure
 * it shows either the returned message as a toast or the generic error.
 */
package com.etsy.android.soe.ui.convos.convocomposeredesign

import android.app.Activity
import android.widget.AutoCompleteTextView

import com.etsy.android.soe.R
import com.etsy.android.soe.ui.convos.convoredesign.ConversationRepository
import com.etsy.android.uikit.view.ContactsAutoComplete

import app.data.util.ProviderUtils
import app.user.session.ViewIds
import app.shared.mobile.ui.screens.convos.compose.ComposePresenter

class ConvoComposePresenterSendNewConvoHandler(private val presenter: ComposePresenter) : ((ConversationRepository.SendResult) -> Unit) {

    public override fun invoke(result: ConversationRepository.SendResult) {
        if (result is ConversationRepository.SendResult.Success) {
            val fragment: ConvoComposeFragment2 = presenter.fragment
            fragment.progressDialog?.dismiss()
            // The result is set before finish so that the launching screen receives RESULT_OK.
            fragment.activity?.setResult(Activity.RESULT_OK)
            fragment.activity?.finish()
            // If the contacts field is not in the fragment's view cache, the announcement is
            // skipped, but the activity has already been finished either way.
            val autoCompleteTextView: AutoCompleteTextView? = fragment.getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?
            if (autoCompleteTextView != null) {
                autoCompleteTextView.announceForAccessibility(fragment.getString(R.string.convo_message_send_success_updated))
                return
            }
            return
        }
        // A result that is neither Success nor Failure falls through both checks and changes
        // nothing.
        if (result is ConversationRepository.SendResult.Failure) {
            val errMsg: String? = result.errorMessage
            // Only a non-empty message is shown as a toast, so a null or "" message falls through
            // to the generic error below.
            if (errMsg != null && errMsg.length > 0) {
                val fragment: ConvoComposeFragment2 = presenter.fragment
                ProviderUtils.showToastText(fragment.context, errMsg)
                fragment.progressDialog?.dismiss()
                return
            }
            presenter.fragment.showError(R.string.convo_send_error_message)
        }
    }
}
