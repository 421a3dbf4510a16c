/*
 * Holds the required shop id of the inventory spec. Three paths lead to an instance: the
 * constructor, which throws NullPointerException on a null id; read, which pulls the id from a
 * JSON object; and Builder.build. Both read and build check for the id first and throw
 * IllegalStateException, then create the final AutoValue_ subclass. equals and hashCode depend
 * only on the shop id, so two specs for the same shop are interchangeable.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.AutoValue_EtsyId;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Values, equality and JSON reading of MissionControlStatsInventorySpec. Every path parameter is required.
 */
public abstract class $$AutoValue_MissionControlStatsInventorySpec extends MissionControlStatsInventorySpec {

    public final EtsyId shop_id;

    public $$AutoValue_MissionControlStatsInventorySpec(EtsyId shop_id) {
        if (shop_id == null) {
            throw new NullPointerException("Null shop_id");
        }
        this.shop_id = shop_id;
    }

    @Override
    public EtsyId shop_id() {
        return shop_id;
    }

    @Override
    public String toString() {
        return "MissionControlStatsInventorySpec{" + "shop_id=" + shop_id + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MissionControlStatsInventorySpec) {
            MissionControlStatsInventorySpec that = (MissionControlStatsInventorySpec) o;
            // The other side is read through its accessor, so an instance of any subclass with the
            // same shop id counts as equal.
            return this.shop_id.equals(that.shop_id());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Multiplies 1 by 1000003 and XORs in the id's hash: an id hash of 3 gives 1000003 ^ 3 =
        // 1000000.
        h ^= this.shop_id.hashCode();
        return h;
    }

    /**
     * Returns null, consuming nothing, unless the parser is on START_OBJECT; unknown keys are
     * skipped.
     */
    public static MissionControlStatsInventorySpec read(final JsonParser parser) throws IOException {
        EtsyId shop_id = null;
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = parser.getCurrentName();
            // Advances from the key to its value token; a JSON null value leaves shop_id unset,
            // and it is then reported as missing.
            parser.nextToken();
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
            switch (fieldName) {
                // If shop_id appears twice, the later value overwrites the earlier one.
                case "shop_id":
                    // An id comes as a number or as an object holding it.
                    shop_id = parser.getCurrentToken() == JsonToken.START_OBJECT
                            ? EtsyId.read(parser) : new AutoValue_EtsyId(parser.getValueAsLong());
                    break;
                default:
                    // Unknown keys are passed over: an object or array value is skipped up to its
                    // closing token so the loop resumes at the next key.
                    parser.skipChildren();
            }
        }
        String missing = "";
        // Example: {"other": 1} skips the unknown key, leaves shop_id null and throws "Missing
        // required properties: shop_id".
        if (shop_id == null) missing += " shop_id";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsInventorySpec(shop_id);
    }

    public static final class Builder extends MissionControlStatsInventorySpec.Builder {
        public EtsyId shop_id;

        public Builder() {
        }

        /**
         * Copies the shop id so that build yields an equal spec unless the field is changed.
         */
        public Builder(MissionControlStatsInventorySpec source) {
            this.shop_id = source.shop_id();
        }

        @Override
        public MissionControlStatsInventorySpec build() {
            String missing = "";
            // Checking here turns a missing id into IllegalStateException with the field name,
            // before the constructor's NullPointerException could fire.
            if (shop_id == null) missing += " shop_id";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MissionControlStatsInventorySpec(shop_id);
        }
    }
}
