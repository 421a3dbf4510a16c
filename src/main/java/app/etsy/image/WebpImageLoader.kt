/*
 * Loads images through Volley while letting each call choose whether to ask for webp. The get
 * methods put the choice into webpFormats under the URL before calling the base get. When the base
 * get needs a network request, it calls makeImageRequest within that same call, which copies the
 * choice onto a WebpImageRequest and removes it.
 */
package app.etsy.image

import android.graphics.Bitmap
import android.widget.ImageView
import app.elk.LogWriter
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.ImageLoader.ImageCache
import com.android.volley.toolbox.ImageLoader.ImageContainer
import com.android.volley.toolbox.ImageLoader.ImageListener

class WebpImageLoader(
    requestQueue: RequestQueue,
    imageCache: ImageCache,
    val logger: LogWriter?
) : ImageLoader(requestQueue, imageCache) {

    /**
     * Holds a format choice only for the span of one get call, keyed by URL.
     */
    val webpFormats = androidx.collection.ArrayMap<String, Boolean>()


    fun getWithSize(
        requestUrl: String,
        imageListener: ImageListener,
        maxWidth: Int,
        maxHeight: Int,
        useWebp: Boolean
    ): ImageContainer {
        webpFormats.put(requestUrl, useWebp)
        val container = super.get(requestUrl, imageListener, maxWidth, maxHeight)
        // Clears the entry when the base get built no request, as on a cache hit.
        webpFormats.remove(requestUrl)
        return container
    }


    fun getWithFormat(
        requestUrl: String,
        listener: ImageListener,
        useWebp: Boolean
    ): ImageContainer {
        webpFormats.put(requestUrl, useWebp)
        val container = super.get(requestUrl, listener)
        webpFormats.remove(requestUrl)
        return container
    }


    override fun makeImageRequest(requestUrl: String, maxWidth: Int, maxHeight: Int, scaleType: ImageView.ScaleType, cacheKey: String): Request<Bitmap> {
        // Results go back to the base loader under cacheKey.
        val request = WebpImageRequest(requestUrl,
            Response.Listener { bitmap -> onGetImageSuccess(cacheKey, bitmap) }, maxWidth,
            maxHeight, Bitmap.Config.ARGB_8888, Response.ErrorListener { error -> onGetImageError(cacheKey, error) })


        // If no entry is found, the error is logged (when there is a logger) and the request keeps its
        // default of no webp.
        val useWebp = webpFormats[requestUrl]

        if (useWebp != null) {
            request.useWebp = useWebp
        } else {
            logger?.logError("Format (webp or default) for image URL $requestUrl not set")
        }


        // Removed here so a later request for the same URL cannot pick up this choice.
        webpFormats.remove(requestUrl)

        return request
    }
}
