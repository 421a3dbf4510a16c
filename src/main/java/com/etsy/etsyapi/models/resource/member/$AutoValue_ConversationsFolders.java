/*
 * Builds a ConversationsFolders from one JSON object by reading its two list fields, system_tags
 * and user_tags, through the parser's codec and passing both to the AutoValue_ConversationsFolders
 * constructor. Neither list is required, so a field that is absent or JSON null leaves its list
 * null.
 */
package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

public abstract class $AutoValue_ConversationsFolders extends $$AutoValue_ConversationsFolders {

  public $AutoValue_ConversationsFolders(List<ConversationsFolder> systemTags, List<ConversationsFolder> userTags) {
    super(systemTags, userTags);
  }

  /**
   * The parser must be on the object's START_OBJECT; on any other token this returns null without
   * moving the parser.
   */
  public static ConversationsFolders read(JsonParser p) throws IOException {
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
          return null;
        }

    // Initialize variables
    List<ConversationsFolder> l_system_tags = null;
    List<ConversationsFolder> l_user_tags = null;

    while (p.nextToken() != JsonToken.END_OBJECT) {
      final String _f = p.getCurrentName();
      // Moves from the field name to its value, so the switch below reads the value token.
      p.nextToken();

      if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch(_f) {
        case "system_tags":
          l_system_tags = p.readValueAs(new TypeReference<List<ConversationsFolder>>() {});
          break;
        case "user_tags":
          l_user_tags = p.readValueAs(new TypeReference<List<ConversationsFolder>>() {});
          break;
        default:
          // Skip unknown fields (not listed above)
          p.skipChildren();
          break;
      }
    }

    return new AutoValue_ConversationsFolders(l_system_tags, l_user_tags);
  }
}
