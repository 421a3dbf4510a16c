/*
 * Builds a ConversationsTags from one JSON object that holds two lists of ConversationsTag,
 * system_tags and user_tags, read through the parser's codec. No field is required, so an absent
 * or null list stays null in the result.
 */
package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

public abstract class $AutoValue_ConversationsTags extends $$AutoValue_ConversationsTags {

  public $AutoValue_ConversationsTags(List<ConversationsTag> systemTags, List<ConversationsTag> userTags) {
    super(systemTags, userTags);
  }

  /**
   * Returns null unless the parser is on START_OBJECT; a duplicate key overwrites the list read
   * earlier.
   */
  public static ConversationsTags read(JsonParser p) throws IOException {
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
          return null;
        }

    // Initialize variables
    List<ConversationsTag> l_system_tags = null;
    List<ConversationsTag> l_user_tags = null;

    while (p.nextToken() != JsonToken.END_OBJECT) {
      final String _f = p.getCurrentName();
      p.nextToken();

      if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch(_f) {
        case "system_tags":
          // readValueAs needs an ObjectCodec set on the parser and reads the whole array.
          l_system_tags = p.readValueAs(new TypeReference<List<ConversationsTag>>() {});
          break;
        case "user_tags":
          l_user_tags = p.readValueAs(new TypeReference<List<ConversationsTag>>() {});
          break;
        default:
          // Skip unknown fields (not listed above)
          p.skipChildren();
          break;
      }
    }

    return new AutoValue_ConversationsTags(l_system_tags, l_user_tags);
  }
}
