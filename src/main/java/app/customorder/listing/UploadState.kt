package app.customorder.listing

/**
 * Whether the listing is being saved or published: the screen shows its progress dialog while
 * Uploading and takes it down at Finished.
 */
sealed class UploadState {
    object Uploading : UploadState()
    object Finished : UploadState()
}
