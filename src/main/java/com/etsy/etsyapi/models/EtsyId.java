package com.etsy.etsyapi.models;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class EtsyId {

    public abstract Long id();

    /** The id's value, as it is sent to the server (so the generated subclasses write none). */
    @Override
    public String toString() {
        return String.valueOf(id());
    }

    public static EtsyId create(long id) {
        return new AutoValue_EtsyId(id);
    }

    public static EtsyId read(final JsonParser parser) throws IOException {
        return $AutoValue_EtsyId.read(parser);
    }

    public abstract static class Builder {
        public abstract EtsyId build();
    }
}
