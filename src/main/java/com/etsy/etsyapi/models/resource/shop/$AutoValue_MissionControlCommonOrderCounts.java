/*
 * Builds an order-count model from a JSON object by walking the parser's tokens by hand and
 * passing four integer counts to the concrete AutoValue_MissionControlCommonOrderCounts
 * constructor. read must be called with the parser already on the object's START_OBJECT, and it
 * leaves the parser on the matching END_OBJECT.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public abstract class $AutoValue_MissionControlCommonOrderCounts extends $$AutoValue_MissionControlCommonOrderCounts {
  public $AutoValue_MissionControlCommonOrderCounts(Integer all, Integer open, Integer unpaid, Integer overdue) {
    super(all, open, unpaid, overdue);
  }

  public static MissionControlCommonOrderCounts read(JsonParser parser) throws IOException {
    Integer all = null;
    Integer open = null;
    Integer unpaid = null;
    Integer overdue = null;

    // Any other starting token yields null and consumes nothing, so callers must check for null.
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
        case "all" : {
          // Jackson's getValueAsInt turns numeric text such as "7" into 7 and falls back to 0 for
          // values it cannot convert.
          all = parser.getValueAsInt();
          break;
        }
        case "open" : {
          open = parser.getValueAsInt();
          break;
        }
        case "unpaid" : {
          unpaid = parser.getValueAsInt();
          break;
        }
        case "overdue" : {
          overdue = parser.getValueAsInt();
          break;
        }
        default : {
          parser.skipChildren();
        }
      }
    }

    String missingProperty = "";
    // All four counts are required; for {"all":5,"unpaid":null} the message is "Missing required
    // properties: open unpaid overdue".
    if (all == null) { missingProperty = missingProperty + " all"; }
    if (open == null) { missingProperty = missingProperty + " open"; }
    if (unpaid == null) { missingProperty = missingProperty + " unpaid"; }
    if (overdue == null) { missingProperty = missingProperty + " overdue"; }
    if (!missingProperty.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missingProperty);
    }

    return new AutoValue_MissionControlCommonOrderCounts(
        all, open, unpaid, overdue);
  }
}
