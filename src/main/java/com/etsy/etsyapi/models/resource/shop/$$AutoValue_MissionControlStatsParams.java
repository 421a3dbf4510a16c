/*
 * Pairs a required field_name with a required field_value. The constructor rejects null for either
 * field, checking field_value first. Its Builder has fluent setters and a build method. build
 * verifies that both fields are set, then passes them to AutoValue_MissionControlStatsParams.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsParams extends MissionControlStatsParams {

    public final String field_value;
    public final String field_name;

    /**
     * Both parameters are Strings, so swapped arguments still compile. Callers must pass
     * field_value first.
     */
    public $$AutoValue_MissionControlStatsParams(
            String field_value,
            String field_name) {
        if (field_value == null) {
            throw new NullPointerException("Null field_value");
        }
        this.field_value = field_value;
        if (field_name == null) {
            throw new NullPointerException("Null field_name");
        }
        this.field_name = field_name;
    }

    @Override
    public String field_value() {
        return field_value;
    }

    @Override
    public String field_name() {
        return field_name;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MissionControlStatsParams{");
        result.append("field_value=").append(field_value).append(", ");
        result.append("field_name=").append(field_name).append("}");
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MissionControlStatsParams) {
            MissionControlStatsParams that = (MissionControlStatsParams) o;
            return (this.field_value.equals(that.field_value()))
                 && (this.field_name.equals(that.field_name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.field_value.hashCode();
        h *= 1000003;
        h ^= this.field_name.hashCode();
        return h;
    }

    public static final class Builder extends MissionControlStatsParams.Builder {
        public String field_value;
        public String field_name;
        public Builder() {
        }
        /**
         * Each setter returns the builder so calls can be chained. Setters may be called in any
         * order or more than than once, and the last value wins.
         */
        @Override
        public MissionControlStatsParams.Builder fieldName(String fieldName) {
            this.field_name = fieldName;
            return this;
        }
        @Override
        public MissionControlStatsParams.Builder fieldValue(String fieldValue) {
            this.field_value = fieldValue;
            return this;
        }
        @Override
        public MissionControlStatsParams build() {
            // Collects every missing name before throwing, so with neither field set the message
            // is "Missing required properties: field_value field_name". This check runs before the
            // constructor's own NullPointerException could fire.
            if (this.field_value == null
                    || this.field_name == null) {
                StringBuilder missing = new StringBuilder();
                if (this.field_value == null) {
                    missing.append(" field_value");
                }
                if (this.field_name == null) {
                    missing.append(" field_name");
                }
                throw new IllegalStateException("Missing required properties:" + missing.toString());
            }
            // Arguments go in the constructor's order, with field_value first, so the two Strings
            // are not mixed up.
            return new AutoValue_MissionControlStatsParams(
                this.field_value,
                this.field_name);
        }
        /**
         * Seeds both fields from an existing instance, so one of them can be changed and build
         * called again.
         */
        public Builder(MissionControlStatsParams source) {
            this.field_value = source.field_value();
            this.field_name = source.field_name();
        }
    }

}
