package com.etsy.etsyapi.models.resource.pub;

import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class Pagination implements Parcelable {

    public abstract Integer total_count();

    public abstract Integer per_page();

    public abstract Integer total_pages();

    public abstract Integer current_page();

    public abstract String order();

    public static Pagination read(final JsonParser parser) throws IOException {
        return $AutoValue_Pagination.read(parser);
    }

    /** A builder holding a copy of the source's values. */
    public static Builder builder(Pagination source) {
        return new $$AutoValue_Pagination.Builder(source);
    }

    public abstract static class Builder {
        public abstract Pagination build();
    }
}
