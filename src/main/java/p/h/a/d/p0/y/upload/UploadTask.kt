/*
 * Adapts log uploading to Callable, returning whether the upload succeeded.
 */
package p.h.a.d.p0.y.upload

import java.util.concurrent.Callable

internal class UploadTask(private val logUploader: LogUploader) : Callable<Boolean> {
    override fun call(): Boolean {
        return logUploader.upload()
    }
}
