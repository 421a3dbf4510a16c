/*
 * Describes one listing image read from JSON: an id, a base url and several sized variant urls,
 * plus color values and pixel dimensions. read hands the parser to the generated
 * $AutoValue_ListingImage.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ListingImage {

    public abstract EtsyId image_id();

    public abstract String url();

    public abstract String url_75x75();

    public abstract String url_170x135();

    public abstract String url_224xN();

    public abstract String url_300x300();

    public abstract String url_340x270();

    public abstract String url_680x540();

    public abstract String url_570xN();

    public abstract String color();

    /**
     * hue, saturation, height and width are boxed Integers, so check them for null before
     * unboxing.
     */
    public abstract Integer hue();

    public abstract Integer saturation();

    public abstract Integer height();

    public abstract Integer width();

    /**
     * Any IOException from the parser propagates to the caller.
     */
    public static ListingImage read(final JsonParser parser) throws IOException {
        return $AutoValue_ListingImage.read(parser);
    }

    public abstract static class Builder {
    }
}
