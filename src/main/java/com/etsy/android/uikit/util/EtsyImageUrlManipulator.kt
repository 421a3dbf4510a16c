/*
 * Rewrites image URLs by replacing one size token with another in the text.
 */
package com.etsy.android.uikit.util

object EtsyImageUrlManipulator {

    @JvmStatic
    fun replaceImageSize(url: String, fromSize: String, width: Int, height: Int): String {
        // For example, width 300 and height 200 turn every "fullxfull" into "300x200"; a URL
        // without fromSize comes back unchanged.
        val toSize = "${width}x$height"
        return url.replace(fromSize, toSize)
    }

    enum class ImageSize(val size: String) {
        FULLxFULL("fullxfull")
    }
}
