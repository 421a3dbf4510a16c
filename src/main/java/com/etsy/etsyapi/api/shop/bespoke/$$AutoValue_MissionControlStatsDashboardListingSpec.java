/*
 * Holds the shop id and listing id of the listing dashboard spec and requires both at every entry
 * point. The constructor rejects a null id with NullPointerException, while read and Builder.build
 * first gather every absent id into one IllegalStateException message before constructing the
 * final AutoValue_ subclass. The reader walks an object's keys, turns each id key's value into an
 * id and skips other values. equals and hashCode both use the two ids, so specs with the same ids
 * act as the same map key.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.AutoValue_EtsyId;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Values, equality and JSON reading of MissionControlStatsDashboardListingSpec. Every path parameter is required.
 */
public abstract class $$AutoValue_MissionControlStatsDashboardListingSpec extends MissionControlStatsDashboardListingSpec {

    public final EtsyId shop_id;
    public final EtsyId listing_id;

    public $$AutoValue_MissionControlStatsDashboardListingSpec(EtsyId shop_id, EtsyId listing_id) {
        if (shop_id == null) {
            throw new NullPointerException("Null shop_id");
        }
        this.shop_id = shop_id;
        if (listing_id == null) {
            throw new NullPointerException("Null listing_id");
        }
        this.listing_id = listing_id;
    }

    @Override
    public EtsyId shop_id() {
        return shop_id;
    }

    @Override
    public EtsyId listing_id() {
        return listing_id;
    }

    @Override
    public String toString() {
        return "MissionControlStatsDashboardListingSpec{" + "shop_id=" + shop_id + ", " + "listing_id=" + listing_id + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MissionControlStatsDashboardListingSpec) {
            MissionControlStatsDashboardListingSpec that = (MissionControlStatsDashboardListingSpec) o;
            // Reads the other spec through its accessors, so an instance of any subclass with
            // equal ids is equal; this spec's fields are never null, so they can be dereferenced
            // directly.
            return this.shop_id.equals(that.shop_id()) && this.listing_id.equals(that.listing_id());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies the running hash by 1000003 and then XORs in the next field's hash,
        // and int overflow wraps. If both id hashes were 0, h would be 1000003 * 1000003 wrapped
        // to -721379959.
        h *= 1000003;
        h ^= this.shop_id.hashCode();
        h *= 1000003;
        h ^= this.listing_id.hashCode();
        return h;
    }

    /**
     * Returns null, consuming nothing, unless the parser is on START_OBJECT; unknown keys are
     * skipped.
     */
    public static MissionControlStatsDashboardListingSpec read(final JsonParser parser) throws IOException {
        EtsyId shop_id = null;
        EtsyId listing_id = null;
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = parser.getCurrentName();
            // Moves from the key to its value; a JSON null value leaves that id unset, so it is
            // reported as missing below.
            parser.nextToken();
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
            switch (fieldName) {
                // A key that appears twice keeps its last value, because each occurrence
                // overwrites the local.
                case "shop_id":
                    // An id comes as a number or as an object holding it.
                    shop_id = parser.getCurrentToken() == JsonToken.START_OBJECT
                            ? EtsyId.read(parser) : new AutoValue_EtsyId(parser.getValueAsLong());
                    break;
                case "listing_id":
                    // An id comes as a number or as an object holding it.
                    listing_id = parser.getCurrentToken() == JsonToken.START_OBJECT
                            ? EtsyId.read(parser) : new AutoValue_EtsyId(parser.getValueAsLong());
                    break;
                default:
                    // Other keys are passed over: an object or array value is skipped to its
                    // closing token so the loop resumes at the next key.
                    parser.skipChildren();
            }
        }
        String missing = "";
        // Example: {"shop_id": 7} leaves listing_id null, so the exception message is "Missing
        // required properties: listing_id".
        if (shop_id == null) missing += " shop_id";
        if (listing_id == null) missing += " listing_id";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsDashboardListingSpec(shop_id, listing_id);
    }

    public static final class Builder extends MissionControlStatsDashboardListingSpec.Builder {
        public EtsyId shop_id;
        public EtsyId listing_id;

        public Builder() {
        }

        /**
         * Starts from an existing spec's ids; build then returns an equal spec unless a field is
         * changed first.
         */
        public Builder(MissionControlStatsDashboardListingSpec source) {
            this.shop_id = source.shop_id();
            this.listing_id = source.listing_id();
        }

        @Override
        public MissionControlStatsDashboardListingSpec build() {
            // Checks both fields before constructing, so a missing id surfaces as
            // IllegalStateException naming every absent field rather than the constructor's
            // NullPointerException for the first one it hits.
            String missing = "";
            if (shop_id == null) missing += " shop_id";
            if (listing_id == null) missing += " listing_id";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MissionControlStatsDashboardListingSpec(shop_id, listing_id);
        }
    }
}
