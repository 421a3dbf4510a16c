/*
 * Defines a sealed result whose only case, Success, holds a nullable image list that starts null.
 */
package app.listing.cards

import com.etsy.android.lib.models.ListingImage

interface ListingImagesState {
    sealed class Result {
        class Success : Result() {
            var images: List<ListingImage>? = null
            /**
             * Equal when identical or when the other's images is null.
             */
            override fun equals(other: Any?): Boolean = this === other || other is Success && null == other.images
            override fun hashCode(): Int = 0
            override fun toString(): String = "Success(images=null)"
        }
    }
}
