/*
 * Exposes a ListingImage through the BaseModelImage interface: construction copies the image's
 * sized URLs into the inherited URL fields, and the size lookups then build new URLs by swapping a
 * size token inside one of those copied URLs. Dimension, colour and aspect-specific URL calls go
 * straight to the wrapped image, while JSON parsing and tracked position do nothing.
 */
package com.etsy.android.lib.models.apiv3.listing

import android.util.Pair
import app.util.isNotBlank
import com.etsy.android.lib.models.BaseModelImage
import com.etsy.android.lib.models.ListingImage
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class ListingImageBaseModelImage(@JvmField val image: ListingImage) : BaseModelImage() {

    /**
     * The copy happens once at construction, so later changes to the wrapped image's URLs do not
     * reach these inherited fields.
     */
    init {
        url75x75 = image.url75x75
        url170x135 = image.url170x135
        url224xN = image.url224xN
        url340x270 = image.url340x270
        url570xN = image.url570xN
        url300x300 = image.url300x300
        url680x540 = image.url680x540
        urlFullxFull = image.url
    }

    override fun getImageSizesArray(): Array<Pair<Int, String>> = IMG_SIZES_ARRAY

    /**
     * Returns a URL for the first entry in IMG_SIZES_ARRAY whose width is at least pixelWidth,
     * falling back to the full-size URL when no entry is wide enough.
     */
    override fun getImageUrlForPixelWidth(pixelWidth: Int): String {
        for (sizeStringPair in IMG_SIZES_ARRAY) {
            if (pixelWidth <= sizeStringPair.first) {
                return replaceImageUrlWithSize(sizeStringPair.second)
            }
        }

        return urlFullxFull
    }

    /**
     * A null URL on the wrapped image is returned as an empty string rather than null.
     */
    override fun getImageUrl(): String = image.url ?: ""

    override fun getFullWidth() = image.getFullWidth()

    override fun getFullHeight() = image.getFullHeight()

    override fun getFullHeightImageUrlForPixelWidth(pixelWidth: Int) =
            image.getFullHeightImageUrlForPixelWidth(pixelWidth)

    override fun get4to3ImageUrlForPixelWidth(pixelWidth: Int) =
            image.get4to3ImageUrlForPixelWidth(pixelWidth)

    override fun getImageColor() = image.getImageColor()

    override fun getLargestDimension() = BaseModelImage.IMG_SIZE_FULL.second

    /**
     * Does nothing, because every field is filled from the wrapped image in the constructor rather
     * than from a parser.
     */
    public override fun parseData(jp: JsonParser) {
    }

    /**
     * Checks the copied URLs from smallest to full size and rewrites the first non-blank one,
     * replacing that URL's own size token with the requested size.
     */
    override fun replaceImageUrlWithSize(size: String): String {
        return if (url75x75.isNotBlank()) {
            url75x75.replace(BaseModelImage.IMG_SIZE_75.second, size)
        } else if (url170x135.isNotBlank()) {
            url170x135.replace(BaseModelImage.IMG_SIZE_170.second, size)
        } else if (url224xN.isNotBlank()) {
            url224xN.replace(BaseModelImage.IMG_SIZE_224.second, size)
        } else if (url340x270.isNotBlank()) {
            url340x270.replace(BaseModelImage.IMG_SIZE_340.second, size)
        } else if (url570xN.isNotBlank()) {
            url570xN!!.replace(BaseModelImage.IMG_SIZE_570.second, size)
        } else if (url680x540.isNotBlank()) {
            url680x540!!.replace(BaseModelImage.IMG_SIZE_680.second, size)
        } else if (urlFullxFull.isNotBlank()) {
            urlFullxFull!!.replace(BaseModelImage.IMG_SIZE_FULL.second, size)
        } else {
            // Reached only when every copied URL is blank, so the full-size value is returned as
            // it is, without any replacement.
            urlFullxFull
        }
    }

    /**
     * Always reports position 0, and the matching setter ignores its argument, so a position is
     * never stored.
     */
    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(position: Int) {
    }
}
