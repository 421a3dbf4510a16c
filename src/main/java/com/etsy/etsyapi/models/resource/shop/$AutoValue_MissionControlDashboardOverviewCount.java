/*
 * Parses an overview count entry from a JSON object into four strings, decoding HTML entities in
 * each and requiring title and count. The parser must start on the object's START_OBJECT and
 * finishes on the matching END_OBJECT.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlDashboardOverviewCount extends $$AutoValue_MissionControlDashboardOverviewCount {
  public $AutoValue_MissionControlDashboardOverviewCount(String title, String count, String action, String info) {
    super(title, count, action, info);
  }

  public static MissionControlDashboardOverviewCount read(JsonParser parser) throws IOException {
    String title = null;
    String count = null;
    String action = null;
    String info = null;

    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }

    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String field = parser.getCurrentName();
      parser.nextToken();
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      switch (field) {
        case "title" : {
          title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "count" : {
          // count is kept as text, so a JSON number like 42 is read through getValueAsString and
          // stored as "42".
          count = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "action" : {
          action = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "info" : {
          info = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        default : {
          // Unknown keys are ignored; nested objects and arrays under them are skipped whole.
          parser.skipChildren();
        }
      }
    }

    String missingProperty = "";
    // With neither key present the message is "Missing required properties: title count"; action
    // and info may stay null.
    if (title == null) { missingProperty = missingProperty + " title"; }
    if (count == null) { missingProperty = missingProperty + " count"; }
    if (!missingProperty.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missingProperty);
    }

    return new AutoValue_MissionControlDashboardOverviewCount(
        title, count, action, info);
  }
}
