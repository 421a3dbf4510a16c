/*
 * Turns JSON into a MissionControlStatsSectionCustomerInterests object by handing the parser
 * straight to that type's static read method and returning the result.
 */
package app.deserializers;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionCustomerInterests;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class MissionControlStatsSectionCustomerInterestsDeserializer extends JsonDeserializer {

    public MissionControlStatsSectionCustomerInterestsDeserializer(DeserializerKey key) {
    }

    /**
     * Adds no checks or conversion, so where the parser ends and what object results depend wholly
     * on read, and its IOException or JsonProcessingException propagates unchanged.
     */
    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context)
            throws IOException, JsonProcessingException {
        return MissionControlStatsSectionCustomerInterests.read(parser);
    }
}
