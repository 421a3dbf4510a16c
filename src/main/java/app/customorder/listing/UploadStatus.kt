/*
 * Closed set of upload states, of which only Progress carries a value.
 */
package app.customorder.listing

sealed class UploadStatus {
    object Idle : UploadStatus()
    class Progress(val progress: Int) : UploadStatus()
    object Cancelled : UploadStatus()
    object Done : UploadStatus()
}
