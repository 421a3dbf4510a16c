/*
 * Describes one server-sent action: its type, path and method, whether auth or a refresh is
 * needed, and its body parameters. read delegates JSON parsing to the generated
 * $AutoValue_ServerDrivenLayoutBaseAction.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ServerDrivenLayoutBaseAction {

    public abstract String type();

    public abstract String path();

    public abstract String method();

    public abstract Boolean auth_needed();

    public abstract Boolean refresh_needed();

    /**
     * Elements are typed only as Object, so callers must check each element's type before using
     * it.
     */
    public abstract List<Object> body_params();

    public static ServerDrivenLayoutBaseAction read(final JsonParser parser) throws IOException {
        return $AutoValue_ServerDrivenLayoutBaseAction.read(parser);
    }

}
