/*
 * Final, instantiable image size type that passes width, height and url to its parent.
 */
package com.etsy.etsyapi.models.resource.pub;

public final class AutoValue_ImageSize extends $AutoValue_ImageSize {

    public AutoValue_ImageSize(Integer width, Integer height, String url) {
        super(width, height, url);
    }
}
