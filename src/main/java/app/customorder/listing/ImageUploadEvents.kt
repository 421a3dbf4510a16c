package app.customorder.listing

/** An image of the listing finished uploading. */
object ImageUploadSucceeded

/** An image of the listing failed to upload. */
object ImageUploadFailed
