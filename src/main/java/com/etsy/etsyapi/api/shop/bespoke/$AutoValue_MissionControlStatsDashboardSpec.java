/*
 * Reads a stats dashboard spec from a JSON object whose only required key is shop_id, then builds
 * AutoValue_MissionControlStatsDashboardSpec; the constructor only forwards the id to its
 * superclass.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.AutoValue_EtsyId;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public abstract class $AutoValue_MissionControlStatsDashboardSpec extends $$AutoValue_MissionControlStatsDashboardSpec {
  public $AutoValue_MissionControlStatsDashboardSpec(
      EtsyId shop_id) {
    super(shop_id);
  }

  public static MissionControlStatsDashboardSpec read(JsonParser parser) throws IOException {
    // The caller must leave the parser on the object's opening brace; any other token yields null.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }
    EtsyId shop_id = null;
    String key;
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      key = parser.getCurrentName();
      // Steps from the key to its value; JSON null values are skipped, so a null shop_id ends up
      // reported missing.
      parser.nextToken();
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      switch (key) {
        case "shop_id":
          // An id comes as a number or as an object holding it.
          shop_id = parser.getCurrentToken() == JsonToken.START_OBJECT
              ? EtsyId.read(parser) : new AutoValue_EtsyId(parser.getValueAsLong());
          break;
        default:
          // Unknown keys may hold nested objects or arrays, and skipChildren passes over them
          // whole.
          parser.skipChildren();
      }
    }
    String missing = "";
    if (shop_id == null) {
      missing += " shop_id";
    }
    // Throws IllegalStateException naming each absent field, for example "Missing required
    // properties: shop_id".
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_MissionControlStatsDashboardSpec(
        shop_id);
  }

}
