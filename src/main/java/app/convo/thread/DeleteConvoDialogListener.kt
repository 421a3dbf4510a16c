/*
 * Handles the delete-confirmation dialog for a conversation thread. Only the yes button acts: it
 * shows a deleting toast and sends a trash-tag update for the presenter's convo through the
 * repository. The neutral and no buttons do nothing.
 */
package app.convo.thread

import com.etsy.android.soe.R
import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadFragment2
import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadPresenter
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class DeleteConvoDialogListener(val fragment: ConvoThreadFragment2) : SOETrioDialogFragment.SimpleButtonCallback() {

    override fun onYes() {
        // The presenter is looked up at click time, so the fragment must have one attached when
        // yes is pressed.
        val presenter = fragment.getPresenter()
        presenter.view.showToast(R.string.deleting_convo)
        // The update runs on the presenter's IO scheduler and delivers results on the main thread,
        // so the completion and error callbacks can touch views.
        val request = presenter.repository.update(TagTrashRequest(presenter.convoId)).subscribeOn(presenter.userScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Adding the subscription to the presenter's composite disposable ties it to that
        // container, so disposing the container cancels a pending delete.
        presenter.compositeDisposable += request.subscribeBy(onError = ConvoThreadPresenter.onMarkAsTrashError(presenter), onComplete = ConvoThreadPresenter.onMarkAsTrashComplete(presenter))
    }

    override fun onNeutral() {
    }

    override fun onNo() {
    }
}
