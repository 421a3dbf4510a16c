package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ServerDrivenLayoutSectionHeader {

    public abstract String title();

    public abstract String sub_title();

    public abstract String etsicon();

    public static ServerDrivenLayoutSectionHeader read(final JsonParser parser) throws IOException {
        return $AutoValue_ServerDrivenLayoutSectionHeader.read(parser);
    }

}
