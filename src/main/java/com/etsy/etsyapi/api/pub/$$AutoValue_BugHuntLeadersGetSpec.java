/*
 * Describes a spec that carries no properties, so each instance behaves the same. The JSON reader
 * and the Builder both end by creating the final AutoValue_ subclass. Equality, hashing and text
 * all reflect that empty property set. The reader only checks that it starts on an object, then
 * walks each key and skips every value, so any object's content yields an equal spec.
 */
package com.etsy.etsyapi.api.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Values, equality and JSON reading of BugHuntLeadersGetSpec. It has no path parameters.
 */
public abstract class $$AutoValue_BugHuntLeadersGetSpec extends BugHuntLeadersGetSpec {

    public $$AutoValue_BugHuntLeadersGetSpec() {
    }

    @Override
    public String toString() {
        return "BugHuntLeadersGetSpec{" + "" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // With no properties to compare, any instance of the spec type is equal to this one,
        // whatever its concrete class.
        if (o instanceof BugHuntLeadersGetSpec) {
            BugHuntLeadersGetSpec that = (BugHuntLeadersGetSpec) o;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash stays at its start value 1 for every instance, which matches equality where all
        // specs compare equal.
        int h = 1;
        return h;
    }

    /**
     * Returns null, consuming nothing, unless the parser is on START_OBJECT; unknown keys are
     * skipped.
     */
    public static BugHuntLeadersGetSpec read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = parser.getCurrentName();
            // Moves from the key to its value, so the null check and the skip below act on the
            // value and not on the key.
            parser.nextToken();
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
            switch (fieldName) {
                default:
                    // Every key lands here: for an object or array value the parser jumps to its
                    // matching end token, so the next loop step reaches the next key; a scalar
                    // needs no skipping.
                    parser.skipChildren();
            }
        }
        String missing = "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_BugHuntLeadersGetSpec();
    }

    public static final class Builder extends BugHuntLeadersGetSpec.Builder {

        public Builder() {
        }

        /**
         * The spec has no properties, so there is nothing to copy from the source.
         */
        public Builder(BugHuntLeadersGetSpec source) {
        }

        @Override
        public BugHuntLeadersGetSpec build() {
            String missing = "";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_BugHuntLeadersGetSpec();
        }
    }
}
