/*
 * Wraps the asynchronous creation of an avatar upload request as an RxJava Single source. On each
 * subscription it starts building a request from the spec's image file. The callback emits the
 * built request on success, or a CreateMultipartRequestException when creation fails, so every
 * subscriber gets its own request.
 */
package app.network.endpoints

import com.etsy.android.lib.core.http.CreateMultipartRequestException
import com.etsy.android.lib.requests.EtsyMultipartEntity
import com.etsy.android.lib.models.EmptyResult
import com.etsy.android.lib.requests.UploadUserAvatarRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class AvatarUploadSource(val avatarSpec: UploadAvatarSpec) : SingleOnSubscribe<UploadUserAvatarRequest> {

    override fun subscribe(emitter: SingleEmitter<UploadUserAvatarRequest>) {
        val callback = AvatarUploadCallback(emitter)
        UploadUserAvatarRequest.create(avatarSpec.avatarImage, callback)
    }

    class AvatarUploadCallback(private val emitter: SingleEmitter<UploadUserAvatarRequest>) : EtsyMultipartEntity.AsyncMultipartRequestCallback<EmptyResult, UploadUserAvatarRequest> {
        override fun onRequestCreated(request: UploadUserAvatarRequest?) {
            emitter.onSuccess(request as UploadUserAvatarRequest)
        }

        override fun onRequestCreationFailed() {
            emitter.onError(CreateMultipartRequestException())
        }

    }
}
