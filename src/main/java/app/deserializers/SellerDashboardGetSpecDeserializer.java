/*
 * Jackson deserializer for the seller dashboard get spec, imported from the bespoke API package
 * and parsed entirely by its static read.
 */
package app.deserializers;

import com.etsy.etsyapi.api.shop.bespoke.SellerDashboardGetSpec;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class SellerDashboardGetSpecDeserializer extends JsonDeserializer {

    /**
     * The key is accepted but never stored or read, so all keys give the same result.
     */
    public SellerDashboardGetSpecDeserializer(DeserializerKey key) {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context)
            throws IOException, JsonProcessingException {
        // Returns the spec typed as Object; any IOException from read reaches the caller
        // unchanged.
        return SellerDashboardGetSpec.read(parser);
    }
}
