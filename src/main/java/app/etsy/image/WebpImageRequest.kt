/*
 * Volley image request whose headers hold only Accept: image/webp when useWebp is set, and are
 * empty otherwise, so useWebp must be set before Volley reads the headers.
 */
package app.etsy.image

import android.graphics.Bitmap
import com.android.volley.Response
import com.android.volley.toolbox.ImageRequest
import java.util.HashMap

class WebpImageRequest(
    url: String,
    listener: Response.Listener<Bitmap>,
    maxWidth: Int,
    maxHeight: Int,
    decodeConfig: Bitmap.Config,
    errorListener: Response.ErrorListener
) : ImageRequest(url, listener, maxWidth, maxHeight, decodeConfig, errorListener) {

    var useWebp = false

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        if (useWebp) {
            headers["Accept"] = "image/webp"
        }
        return headers
    }
}
