/*
 * Reads an EtsyId from a Jackson token stream. read() must be called with the parser on the
 * object's START_OBJECT. It walks each field name and value pair up to END_OBJECT, keeps only
 * "id", and either builds an AutoValue_EtsyId or throws when no id was read.
 */
package com.etsy.etsyapi.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public abstract class $AutoValue_EtsyId extends $$AutoValue_EtsyId {
  public $AutoValue_EtsyId(
      Long id) {
    super(id);
  }

  public static EtsyId read(JsonParser parser) throws IOException {
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }
    Long id = null;
    String key;
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      key = parser.getCurrentName();
      parser.nextToken();
      // A JSON null leaves id unset, so {"id": null} ends in the missing-property exception rather
      // than a zero id.
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      switch (key) {
        case "id":
          id = parser.getValueAsLong();
          break;
        default:
          // skipChildren steps over a nested object or array under an unknown key, so the loop
          // resumes at the next field name.
          parser.skipChildren();
      }
    }
    String missing = "";
    if (id == null) {
      missing += " id";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_EtsyId(
        id);
  }

}
