/*
 * Jackson deserializer for the inventory spec, which is imported from the bespoke API package
 * instead of the resource models; parsing happens in its static read.
 */
package app.deserializers;

import com.etsy.etsyapi.api.shop.bespoke.MissionControlStatsInventorySpec;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class MissionControlStatsInventorySpecDeserializer extends JsonDeserializer {

    /**
     * The key is ignored, and nothing is stored.
     */
    public MissionControlStatsInventorySpecDeserializer(DeserializerKey key) {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context)
            throws IOException, JsonProcessingException {
        // Returns the spec typed as Object. IOException from read reaches the caller unchanged.
        return MissionControlStatsInventorySpec.read(parser);
    }
}
