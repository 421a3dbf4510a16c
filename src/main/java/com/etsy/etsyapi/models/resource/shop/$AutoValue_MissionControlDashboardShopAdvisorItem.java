/*
 * Parses one shop-advisor suggestion from a JSON object: its type, an enabled flag, a list of
 * actions and a nested suggestion. read needs the parser on START_OBJECT and leaves it on the
 * matching END_OBJECT. item_type and enabled must both be present and non-null, while actions and
 * suggestion may be absent.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlDashboardShopAdvisorItem extends $$AutoValue_MissionControlDashboardShopAdvisorItem {
  public $AutoValue_MissionControlDashboardShopAdvisorItem(String itemType, Boolean enabled, List<ServerDrivenLayoutBaseAction> actions, SuggestionItem suggestion) {
    super(itemType, enabled, actions, suggestion);
  }

  public static MissionControlDashboardShopAdvisorItem read(JsonParser parser) throws IOException {
    String itemType = null;
    Boolean enabled = null;
    List<ServerDrivenLayoutBaseAction> actions = null;
    SuggestionItem suggestion = null;

    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }

    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String field = parser.getCurrentName();
      parser.nextToken();
      // A null value is skipped, so a null enabled counts as missing in the check below.
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      switch (field) {
        case "item_type" : {
          itemType = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "enabled" : {
          // enabled is required, yet getValueAsBoolean yields false for text it cannot read, so a
          // value like "yes" passes the check as false.
          enabled = parser.getValueAsBoolean();
          break;
        }
        case "actions" : {
          // Each action is bound through the parser's ObjectCodec as a
          // ServerDrivenLayoutBaseAction.
          actions = parser.readValueAs(new TypeReference<List<ServerDrivenLayoutBaseAction>>(){});
          break;
        }
        case "suggestion" : {
          suggestion = ModelParser.parse(parser, SuggestionItem.class);
          break;
        }
        default : {
          parser.skipChildren();
        }
      }
    }

    String missingProperty = "";
    // For {"item_type":"tip"} alone the error is "Missing required properties: enabled".
    if (itemType == null) { missingProperty = (missingProperty + " item_type"); }
    if (enabled == null) { missingProperty = (missingProperty + " enabled"); }
    if (!missingProperty.isEmpty()) {
      throw new IllegalStateException(("Missing required properties:" + missingProperty));
    }

    return new AutoValue_MissionControlDashboardShopAdvisorItem(
        itemType, enabled, actions, suggestion);
  }
}
