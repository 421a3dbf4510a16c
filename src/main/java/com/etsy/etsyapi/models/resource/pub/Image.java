package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class Image {

    public abstract String key();

    public abstract String url();

    public abstract List<ImageSize> sources();

    public static Image read(final JsonParser parser) throws IOException {
        return $AutoValue_Image.read(parser);
    }

    public abstract static class Builder {
    }
}
