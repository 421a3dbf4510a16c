/*
 * Reads one JSON folder object into a ConversationsFolder with a Jackson streaming parser. The
 * folder has the same five fields as a conversation tag: display name, unread and total counts, a
 * deletable flag and an id. read collects known fields, HTML-unescapes the strings, skips unknown
 * keys, and throws if any field is absent or null. The constructor only forwards its values to the
 * superclass.
 */
package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ConversationsFolder extends $$AutoValue_ConversationsFolder {

  public $AutoValue_ConversationsFolder(
      String display_name,
      Integer unread_count,
      Integer total_count,
      Boolean is_deletable,
      String id) {
    super(
        display_name,
        unread_count,
        total_count,
        is_deletable,
        id);
  }

  // Reads a folder from the current JSON object; returns null if the parser is not at an object start.
  public static ConversationsFolder read(JsonParser reader) throws IOException {
    // When the parser is not on START_OBJECT, read returns before calling nextToken, so the parser
    // position is left unchanged.
    if (reader.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }

    String display_name = null;
    Integer unread_count = null;
    Integer total_count = null;
    Boolean is_deletable = null;
    String id = null;
    // Each pass moves onto a key, then onto its value. Nested values of unknown keys are skipped
    // whole, so the loop stops at this folder's own END_OBJECT.
    while (reader.nextToken() != JsonToken.END_OBJECT) {
      String name = reader.getCurrentName();
      reader.nextToken();

      if (reader.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch (name) {

        case "display_name":
            display_name = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        case "unread_count":
            // getValueAsInt returns 0 rather than failing on a non-numeric value, so a malformed
            // count still counts as present.
            unread_count = reader.getValueAsInt();
            break;

        case "total_count":
            total_count = reader.getValueAsInt();
            break;

        case "is_deletable":
            is_deletable = reader.getValueAsBoolean();
            break;

        case "id":
            // The id is HTML-unescaped like display_name, so an id containing "&amp;" is stored
            // with "&".
            id = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        default:
            reader.skipChildren();
      }
    }

    // All five fields are required. For an object holding only display_name and id, the message is
    // "Missing required properties: unread_count total_count is_deletable".
    String missing = "";
    if (display_name == null) {
      missing = missing + " display_name";
    }

    if (unread_count == null) {
      missing = missing + " unread_count";
    }

    if (total_count == null) {
      missing = missing + " total_count";
    }

    if (is_deletable == null) {
      missing = missing + " is_deletable";
    }

    if (id == null) {
      missing = missing + " id";
    }

    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    // Reached only when all five locals are non-null, in the same order the constructor takes
    // them.
    return new AutoValue_ConversationsFolder(
        display_name,
        unread_count,
        total_count,
        is_deletable,
        id);
  }
}
