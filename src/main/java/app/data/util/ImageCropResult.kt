/*
 * Outcomes of an image crop: cancelled, failed and empty carry nothing, while the other kinds
 * carry optional payload and file, a bitmap with its file, or original and cropped Uris.
 */
package app.data.util

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

sealed class ImageCropResult {
  class ImageCropCancelled : ImageCropResult()
  class ImageCropFailed : ImageCropResult()
  class ImageCropSaved(val payload: Any?, val file: File?) : ImageCropResult()
  class ImageCropBitmap(val payload: Any?, val bitmap: Bitmap, val file: File) : ImageCropResult()
  class ImageCropEmpty : ImageCropResult()
  class ImageCropUris(val originalFile: Uri, val croppedFile: Uri) : ImageCropResult()
}
