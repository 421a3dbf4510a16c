/*
 * Parses a dashboard page from a JSON object: a title, free-form metadata, an optional message
 * card and a list of dashboard sections of mixed types. read walks the object's keys. For the
 * "list" array it buffers each element as a tree, reads the element's item_type, and gives a fresh
 * parser over that tree to the matching section parser, so the main parser is already past each
 * element whatever the section parser does. The list is required, and the page holds only the
 * sections whose type has a case here.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutMessageCard;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.node.ValueNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;

public abstract class $AutoValue_MissionControlDashboardPage extends $$AutoValue_MissionControlDashboardPage {
  public $AutoValue_MissionControlDashboardPage(String title, List<Object> metadata, ServerDrivenLayoutMessageCard messageCard, List<DashboardItem> list) {
    super(title, metadata, messageCard, list);
  }

  public static MissionControlDashboardPage read(JsonParser parser) throws IOException {
    String title = null;
    List<Object> metadata = null;
    ServerDrivenLayoutMessageCard messageCard = null;
    List<DashboardItem> list = null;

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
        case "metadata" : {
          // metadata is bound by the parser's ObjectCodec as a list of plain Java values such as
          // maps, lists, strings and numbers.
          metadata = parser.readValueAs(new TypeReference<List<Object>>(){});
          break;
        }
        // The key is matched as "messageCard", unlike the snake_case keys used elsewhere.
        case "messageCard" : {
          messageCard = ModelParser.parse(parser, ServerDrivenLayoutMessageCard.class);
          break;
        }
        case "list" : {
          if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
            list = new ArrayList<>();
            while (parser.nextToken() != JsonToken.END_ARRAY) {
              // readValueAsTree consumes the whole element and leaves the outer parser on its last
              // token, so the next nextToken moves to the following element or END_ARRAY.
              TreeNode child = parser.readValueAsTree();
              // The new parser starts before any token; each case calls nextToken first to put it
              // on START_OBJECT, which the section readers require.
              JsonParser childParser = child.traverse(parser.getCodec());
              DashboardItem value = null;
              // The concrete model is picked by the element's "item_type"
              String itemType = ((ValueNode) child.get("item_type")).asText();
              // Example: an element {"item_type":"stats",...} goes to
              // MissionControlDashboardLegacyStats, while a type with no case leaves value null
              // and the element is dropped.
              switch (itemType) {
                case "shop_advisor_suggestions" : {
                  childParser.nextToken();
                  value = ModelParser.parse(childParser, MissionControlDashboardShopAdvisor.class);
                  break;
                }
                case "overview_metrics" : {
                  childParser.nextToken();
                  value = ModelParser.parse(childParser, MissionControlDashboardOverviewMetrics.class);
                  break;
                }
                case "stats" : {
                  childParser.nextToken();
                  value = ModelParser.parse(childParser, MissionControlDashboardLegacyStats.class);
                  break;
                }
                case "stacked_graphs_view" : {
                  childParser.nextToken();
                  value = ModelParser.parse(childParser, MissionControlStatsSectionTrafficHero.class);
                  break;
                }
              }
              if (value != null) {
                list.add(value);
              }
            }
          } else {
            // A non-array list is skipped and list stays null, which triggers the missing-property
            // error below; an empty array passes with an empty list.
            parser.skipChildren();
          }
          break;
        }
        default : {
          parser.skipChildren();
        }
      }
    }

    String missingProperty = "";
    if (list == null) { missingProperty = (missingProperty + " list"); }
    if (!missingProperty.isEmpty()) {
      throw new IllegalStateException(("Missing required properties:" + missingProperty));
    }

    return new AutoValue_MissionControlDashboardPage(
        title, metadata, messageCard, list);
  }
}
