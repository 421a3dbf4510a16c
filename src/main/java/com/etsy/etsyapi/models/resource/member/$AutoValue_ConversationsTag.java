/*
 * Builds a ConversationsTag from one JSON object: a display name, unread and total counts, a
 * deletable flag and a string id. String fields are HTML-unescaped, and the numbers and the flag
 * are read through Jackson's value conversions. All five fields must be present and non-null, or
 * an IllegalStateException lists the missing ones.
 */
package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ConversationsTag extends $$AutoValue_ConversationsTag {

  public $AutoValue_ConversationsTag(String displayName, Integer unreadCount, Integer totalCount,
      Boolean isDeletable, String id) {
    super(displayName, unreadCount, totalCount, isDeletable, id);
  }

  /**
   * Returns null when the parser is not on START_OBJECT; otherwise it reads the object up to its
   * END_OBJECT.
   */
  public static ConversationsTag read(JsonParser p) throws IOException {
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
          return null;
        }

    // Initialize variables
    String l_display_name = null;
    Integer l_unread_count = null;
    Integer l_total_count = null;
    Boolean l_is_deletable = null;
    String l_id = null;

    while (p.nextToken() != JsonToken.END_OBJECT) {
      final String _f = p.getCurrentName();
      p.nextToken();

      // Explicit nulls are skipped, so a null required field fails the check below just as if it
      // were absent.
      if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch(_f) {
        case "display_name":
          // Strings are HTML-unescaped, so "a &amp; b" becomes "a & b".
          l_display_name = StringEscapeUtils.unescapeHtml4(p.getValueAsString());
          break;
        case "unread_count":
          l_unread_count = p.getValueAsInt();
          break;
        case "total_count":
          l_total_count = p.getValueAsInt();
          break;
        case "is_deletable":
          // getValueAsBoolean reads true, false and the text "true"; anything it cannot convert
          // becomes false, so such a value passes the check below instead of being reported.
          l_is_deletable = p.getValueAsBoolean();
          break;
        case "id":
          // The id is kept as a plain string, not an EtsyId, and is HTML-unescaped like the
          // display name.
          l_id = StringEscapeUtils.unescapeHtml4(p.getValueAsString());
          break;
        default:
          // Skip unknown fields (not listed above)
          p.skipChildren();
          break;
      }
    }

    // Validate required fields
    String missing_fields = "";
    if(l_display_name == null) {
      missing_fields = missing_fields + " display_name";
    }
    if(l_unread_count == null) {
      missing_fields = missing_fields + " unread_count";
    }
    if(l_total_count == null) {
      missing_fields = missing_fields + " total_count";
    }
    if(l_is_deletable == null) {
      missing_fields = missing_fields + " is_deletable";
    }
    if(l_id == null) {
      missing_fields = missing_fields + " id";
    }
    if (!missing_fields.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing_fields);
    }

    return new AutoValue_ConversationsTag(l_display_name, l_unread_count, l_total_count, l_is_deletable, l_id);
  }
}
