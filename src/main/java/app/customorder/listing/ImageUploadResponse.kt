package app.customorder.listing

/**
 * What the server answers an uploaded listing image with: the image's new id.
 */
class ImageUploadResponse(val imageId: String)
