/*
 * Final, instantiable image type that forwards key, url and size sources to its parent.
 */
package com.etsy.etsyapi.models.resource.pub;

import java.util.List;

public final class AutoValue_Image extends $AutoValue_Image {

    public AutoValue_Image(String key, String url, List<ImageSize> sources) {
        super(key, url, sources);
    }
}
