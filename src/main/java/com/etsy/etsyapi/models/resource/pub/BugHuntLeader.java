package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * One entry of the bug hunt leader board: the hunter's name, avatar and score; values and JSON reading come from the generated subclasses.
 */
public abstract class BugHuntLeader {

    public abstract String fullname();

    public abstract String avatar_url();

    public abstract Integer score();

    public abstract String username();

    public static BugHuntLeader read(final JsonParser parser) throws IOException {
        return $AutoValue_BugHuntLeader.read(parser);
    }

    public abstract static class Builder {
    }
}
