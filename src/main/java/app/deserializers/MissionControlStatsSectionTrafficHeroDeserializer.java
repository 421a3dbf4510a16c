/*
 * Produces a MissionControlStatsSectionTrafficHero from JSON by handing the active parser directly
 * to that model's static read method.
 */
package app.deserializers;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionTrafficHero;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class MissionControlStatsSectionTrafficHeroDeserializer extends JsonDeserializer {

    public MissionControlStatsSectionTrafficHeroDeserializer(DeserializerKey key) {
    }

    /**
     * Returns exactly what read builds from the parser's current position; no checks are added
     * here, so failures appear only as the IOException read throws.
     */
    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context)
            throws IOException, JsonProcessingException {
        return MissionControlStatsSectionTrafficHero.read(parser);
    }
}
