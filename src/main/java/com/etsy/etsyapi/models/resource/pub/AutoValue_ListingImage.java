/*
 * Final, instantiable listing image type whose constructor passes the image id, the main url,
 * seven sized url variants, the color, hue, saturation, height and width to its parent, unchanged
 * and in that order.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_ListingImage extends $AutoValue_ListingImage {

    public AutoValue_ListingImage(EtsyId image_id, String url, String url_75x75, String url_170x135, String url_224xN, String url_300x300, String url_340x270, String url_680x540, String url_570xN, String color, Integer hue, Integer saturation, Integer height, Integer width) {
        super(image_id, url, url_75x75, url_170x135, url_224xN, url_300x300, url_340x270, url_680x540, url_570xN, color, hue, saturation, height, width);
    }
}
