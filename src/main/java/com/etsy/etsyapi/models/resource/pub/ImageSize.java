package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ImageSize {

    public abstract Integer width();

    public abstract Integer height();

    public abstract String url();

    public static ImageSize read(final JsonParser parser) throws IOException {
        return $AutoValue_ImageSize.read(parser);
    }

    public abstract static class Builder {
    }
}
