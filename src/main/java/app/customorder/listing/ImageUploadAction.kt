package app.customorder.listing

import java.io.File

/**
 * Only ImageIdUpload, ImageFileUpload and ShowGallery carry payloads; the other states are
 * singletons.
 */
sealed class ImageUploadAction {
    class ImageIdUpload(val imageId: String) : ImageUploadAction()
    class ImageFileUpload(val imageFile: File) : ImageUploadAction()
    object IdleUpload : ImageUploadAction()
    object PendingUpload : ImageUploadAction()
    object CancelledUpload : ImageUploadAction()
    object SuccessUpload : ImageUploadAction()
    object FailedUpload : ImageUploadAction()
    object RetryingUpload : ImageUploadAction()
    /** The image list came back empty. */
    object EmptyUpload : ImageUploadAction()
    /** Every image of the list is uploaded. */
    object CompletedUpload : ImageUploadAction()
    /** The seller asked to edit the listing's images. */
    object EditImages : ImageUploadAction()
    /** The seller asked to add images to a listing that has none. */
    object AddImages : ImageUploadAction()
    /** The images to show full screen. */
    class ShowGallery(val images: List<ListingImageItem>) : ImageUploadAction()
}
