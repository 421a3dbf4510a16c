/*
 * RxJava error consumer that forwards every throwable to the presenter's handleError with the
 * constant key "convos.error.thread_meta".
 */
package app.convo.thread

import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadPresenter
import io.reactivex.functions.Consumer

class ThreadMetaErrorHandler(
        val presenter: ConvoThreadPresenter
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.handleError(error, "convos.error.thread_meta")
    }
}
