package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ListingsCount {

    public abstract Integer active();

    public abstract Integer expired();

    public abstract Integer sold_out();

    public static ListingsCount read(final JsonParser parser) throws IOException {
        return $AutoValue_ListingsCount.read(parser);
    }

    public abstract static class Builder {
    }
}
