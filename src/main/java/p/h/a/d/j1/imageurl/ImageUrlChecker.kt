package p.h.a.d.j1.imageurl

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class ImageUrlChecker {
    val fileScheme: String = "file://"

    /**
     * Check whether the URL's path ends with a known image extension.
     * Returns false for null or malformed URLs.
     */
    fun isImageUrl(url: String?): Boolean {
        return try {
            // Locale.ROOT keeps lowercasing independent of the device locale.
            val lowerUrl = url?.lowercase(Locale.ROOT)
            val url = URL(lowerUrl)
            url.path.endsWith(".jpg") || url.path.endsWith(".jpeg") || url.path.endsWith(".png") || url.path.endsWith(
                ".webp"
            )
        } catch (ex: MalformedURLException) {
            false
        }
    }
}
