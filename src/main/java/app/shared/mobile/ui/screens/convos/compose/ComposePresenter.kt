package app.shared.mobile.ui.screens.convos.compose

import app.convo.factory.SchedulerProvider
import com.etsy.android.lib.convos.Draft
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeFragment2
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposePresenterSendNewConvoErrorHandler
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposePresenterSendNewConvoHandler
import com.etsy.android.soe.ui.convos.convoredesign.ConversationRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * Backs the compose screen: tells whether a draft can be sent and takes the outcome of a send.
 * The fragment builds the request; the presenter holds what it needs for that.
 */
class ComposePresenter(
        val fragment: ConvoComposeFragment2,
        val repository: ConversationRepository,
        val schedulers: SchedulerProvider
) {
    /** The screen the presenter draws on; the fragment itself. */
    val view: ConvoComposeFragment2
        get() = fragment

    val disposables = CompositeDisposable()

    /** A draft can be sent once it names a recipient and has a subject and a message. */
    fun isDraftValid(draft: Draft): Boolean =
            draft.userName.isNotBlank() && draft.subject.isNotBlank() && draft.message.isNotBlank()

    fun onNewConvoSent(result: ConversationRepository.SendResult) {
        ConvoComposePresenterSendNewConvoHandler(this).invoke(result)
    }

    fun onNewConvoFailed(throwable: Throwable) {
        ConvoComposePresenterSendNewConvoErrorHandler(this).invoke(throwable)
    }
}
