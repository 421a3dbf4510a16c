/*
 * Holds view and click counts read from a JSON object with a streaming Jackson parser. The
 * tracked-position methods neither store nor report a position.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Represents a set of counts for a {@link com.etsy.android.lib.models.Treasury} view with clicks and views.
 */
public class TreasuryCounts extends BaseModel {

  public int mViews;
  public int mClicks;

  public int getClicks() {
    return mClicks;
  }

  public int getViews() {
    return mViews;
  }

  @Override
  public void parseData(JsonParser parser) throws IOException {
    // Expects the parser to sit on the object's opening brace, and reads field name and value
    // pairs until the closing brace.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldname = parser.getCurrentName();
      parser.nextToken();
      // A null keeps the field's current value, which is 0 if it was never set.
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      if ("views".equals(fieldname)) {
        mViews = parser.getValueAsInt();
      } else if ("clicks".equals(fieldname)) {
        mClicks = parser.getValueAsInt();
      } else {
        // Skips unknown fields whole, nested objects included, so the loop stays at this object's
        // depth.
        parser.skipChildren();
      }
    }
  }

  @Override
  @JsonIgnore
  public int getTrackedPosition() {
    return 0;
  }

  @Override
  public void setTrackedPosition(int trackedPosition) {
    // The tracked position is not stored for counts.
  }
}
