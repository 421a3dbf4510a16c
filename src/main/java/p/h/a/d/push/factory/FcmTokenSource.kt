/*
 * Emits the Firebase instance-id token into a Flowable. On each subscription it can first delete
 * the instance id. It then requests the id and, in a callback run on the main thread, emits either
 * the token or an error. The emitter is never completed here, so each subscription yields one
 * callback and then stays open.
 */
package p.h.a.d.push.factory

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

internal class FcmTokenSource<T> constructor(
    val tokenProvider: FirebaseTokenProvider,
    val resetInstanceId: Boolean
) : FlowableOnSubscribe<String> {
    override fun subscribe(emitter: FlowableEmitter<String>) {
        // The delete is called directly on the subscribing thread, before the new id is requested.
        if (resetInstanceId) {
            tokenProvider.firebaseInstance.deleteInstanceId()
        }

        tokenProvider.firebaseInstance.getInstanceId().addOnCompleteListener(
            TaskExecutors.MAIN_THREAD,
            object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (task.isSuccessful) {
                        // A successful task with no result emits an empty string instead of
                        // failing.
                        emitter.onNext(task.result?.token ?: "")
                    } else {
                        // The task exception becomes the cause of a new Throwable. tryOnError
                        // drops it if the subscriber has already gone.
                        emitter.tryOnError(Throwable(task.exception))
                    }
                }
            }
        )
    }
}
