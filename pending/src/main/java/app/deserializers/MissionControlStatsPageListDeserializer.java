package app.deserializers;

import com.etsy.etsyapi.models.resource.shop.$AutoValue_MissionControlStatsPageList;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Raw JsonDeserializer, so results are returned as Object. The key argument is not stored.
 */
public class MissionControlStatsPageListDeserializer extends JsonDeserializer {

    public MissionControlStatsPageListDeserializer(DeserializerKey key) {
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context)
            throws IOException, JsonProcessingException {
        // The generated base's read(parser) does all the parsing. The context is unused.
        return $AutoValue_MissionControlStatsPageList.read(parser);
    }
}
