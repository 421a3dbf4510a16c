/*
 * RxJava function that maps an avatar upload request to the result of runRequestAsSingle, run with
 * the repository's session.
 */
package app.network.endpoints

import app.util.runRequestAsSingle
import com.etsy.android.lib.requests.UploadUserAvatarRequest
import io.reactivex.functions.Function

class AvatarUploadMapper(val repository: AvatarUploadRepository) : Function<UploadUserAvatarRequest, Any> {
    override fun apply(request: UploadUserAvatarRequest): Any {
        return runRequestAsSingle(repository.session, request)
    }
}
