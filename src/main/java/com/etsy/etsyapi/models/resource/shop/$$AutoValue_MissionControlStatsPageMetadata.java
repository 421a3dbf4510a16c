/*
 * Holds one required page_id string, which serves as page metadata for the page class in this
 * package. The constructor rejects null, so equals and hashCode use page_id directly without a
 * null test. The Builder holds the same field.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsPageMetadata extends MissionControlStatsPageMetadata {

    public final String page_id;

    public $$AutoValue_MissionControlStatsPageMetadata(
            String page_id) {
        if (page_id == null) {
            throw new NullPointerException("Null page_id");
        }
        this.page_id = page_id;
    }

    @Override
    public String page_id() {
        return page_id;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MissionControlStatsPageMetadata{");
        result.append("page_id=").append(page_id).append("}");
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MissionControlStatsPageMetadata) {
            MissionControlStatsPageMetadata that = (MissionControlStatsPageMetadata) o;
            return (this.page_id.equals(that.page_id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For page_id "a", whose hash is 97, the result is 1000003 ^ 97 = 999970.
        h ^= this.page_id.hashCode();
        return h;
    }

    public static final class Builder extends MissionControlStatsPageMetadata.Builder {
        public String page_id;
        public Builder() {
        }
        /**
         * Copies page_id from the source. No null check runs here.
         */
        public Builder(MissionControlStatsPageMetadata source) {
            this.page_id = source.page_id();
        }
    }

}
