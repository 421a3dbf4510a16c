/*
 * Describes a report spec with no properties of its own. Both ways of getting an instance, the
 * JSON reader and Builder.build, create the final AutoValue_ subclass. Equality, hashing and text
 * all depend on that empty property set. The reader requires an object, steps through its keys and
 * discards each value, so every object, empty or not, yields an equal spec.
 */
package com.etsy.etsyapi.api.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Values, equality and JSON reading of BugHuntReportCreatePostSpec. It has no path parameters.
 */
public abstract class $$AutoValue_BugHuntReportCreatePostSpec extends BugHuntReportCreatePostSpec {

    public $$AutoValue_BugHuntReportCreatePostSpec() {
    }

    @Override
    public String toString() {
        return "BugHuntReportCreatePostSpec{" + "" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Since no property exists to compare, every instance of the spec type is equal to this
        // one.
        if (o instanceof BugHuntReportCreatePostSpec) {
            BugHuntReportCreatePostSpec that = (BugHuntReportCreatePostSpec) o;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All instances share the hash 1, consistent with all of them being equal.
        int h = 1;
        return h;
    }

    /**
     * Returns null, consuming nothing, unless the parser is on START_OBJECT; unknown keys are
     * skipped.
     */
    public static BugHuntReportCreatePostSpec read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = parser.getCurrentName();
            // Advances from the field name to its value token, so null handling and skipping see
            // the value.
            parser.nextToken();
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
            switch (fieldName) {
                default:
                    // Any key is skipped: an object or array value is passed over up to its
                    // closing token so the loop resumes at the next key, while a scalar value is
                    // left as is.
                    parser.skipChildren();
            }
        }
        String missing = "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_BugHuntReportCreatePostSpec();
    }

    public static final class Builder extends BugHuntReportCreatePostSpec.Builder {

        public Builder() {
        }

        /**
         * There are no properties to carry over, so the source is not read.
         */
        public Builder(BugHuntReportCreatePostSpec source) {
        }

        @Override
        public BugHuntReportCreatePostSpec build() {
            String missing = "";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_BugHuntReportCreatePostSpec();
        }
    }
}
