/*
 * Parses a stats page object into an immutable MissionControlStatsPage with a title, metadata, a
 * list of mixed section types and a list of filters. The array under "list" holds sections of
 * several kinds. Each element is buffered as a tree, its "identifier" text picks the concrete
 * section class, and a fresh parser over that tree is handed to ModelParser. No property is
 * required, so any of the four values may be null.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.node.ValueNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

public abstract class $AutoValue_MissionControlStatsPage extends $$AutoValue_MissionControlStatsPage {
   public $AutoValue_MissionControlStatsPage(String title, MissionControlStatsPageMetadata metadata, List<MissionControlStatsItem> items, List<MissionControlStatsFilter> filters) {
      super(title, metadata, items, filters);
   }

   /**
    * Returns null unless the parser is on START_OBJECT. Otherwise it consumes the object through
    * its END_OBJECT.
    */
   public static MissionControlStatsPage read(JsonParser parser) throws IOException {
      if(parser.getCurrentToken() != JsonToken.START_OBJECT) {
         return null;
      } else {
         String title = null;
         MissionControlStatsPageMetadata metadata = null;
         // items stays null when "list" is absent, null or not an array. An empty array gives an
         // empty list.
         ArrayList<MissionControlStatsItem> items = null;
         List filters = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
               byte fieldIndex = -1;
               // The JSON names differ from the property names: "list" fills items and
               // "traffic_filters" fills filters.
               switch(fieldName) {
               case "list":
                  fieldIndex = 2;
                  break;
               case "traffic_filters":
                  fieldIndex = 3;
                  break;
               case "title":
                  fieldIndex = 0;
                  break;
               case "metadata":
                  fieldIndex = 1;
               }

               switch(fieldIndex) {
               case 0:
                  title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 1:
                  metadata = ModelParser.parse(parser, MissionControlStatsPageMetadata.class);
                  break;
               case 2:
                  // A non-array value under "list" is skipped whole, and items stays null.
                  if(parser.getCurrentToken() != JsonToken.START_ARRAY) {
                     parser.skipChildren();
                     break;
                  }

                  items = new ArrayList<>();

                  // Each nextToken moves onto the first token of the next element. readValueAsTree
                  // then consumes that whole element, so the following nextToken reaches the next
                  // element or END_ARRAY.
                  while(parser.nextToken() != JsonToken.END_ARRAY) {
                     TreeNode node = parser.readValueAsTree();
                     // traverse creates a separate parser over the buffered element that starts
                     // before its first token. The codec is passed along so section readers that
                     // bind nested values through readValueAs can work.
                     JsonParser itemParser = node.traverse(parser.getCodec());
                     MissionControlStatsItem item = null;
                     // the section type is chosen by its "identifier" value; unknown sections are dropped
                     String identifier = ((ValueNode)node.get("identifier")).asText();

                     switch(identifier) {
                     case "inventory":
                        // Each case first moves the fresh tree parser onto the element's
                        // START_OBJECT, the position the read methods shown in this package
                        // require.
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionAllListings.class);
                        break;
                     case "inventory_best":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionInventoryMostViewedListings.class);
                        break;
                     case "inventory_worst":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionInventoryLeastViewedListings.class);
                        break;
                     case "destinations":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionDestinations.class);
                        break;
                     case "inventory_detail":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionInventoryDetail.class);
                        break;
                     case "search_terms":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionSearchTerms.class);
                        break;
                     case "traffic_hero":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionTrafficHero.class);
                        break;
                     case "social":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionSocial.class);
                        break;
                     case "traffic":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionTrafficSources.class);
                        break;
                     case "visits_orders_comparison":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionVisitsAndOrdersComparison.class);
                        break;
                     case "websites":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionWebsites.class);
                        break;
                     case "favorites":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionFavorites.class);
                        break;
                     case "geolocation":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionGeolocation.class);
                        break;
                     case "platforms":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionPlatforms.class);
                        break;
                     case "customer_interests":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionCustomerInterests.class);
                        break;
                     case "banner":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionBanner.class);
                        break;
                     case "etsy_traffic_breakdown":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionEtsyTrafficBreakdown.class);
                        break;
                     case "help":
                        itemParser.nextToken();
                        item = ModelParser.parse(itemParser, MissionControlStatsSectionHelp.class);
                     }

                     // item is null both for an unrecognized identifier and when parsing returns
                     // null. Neither adds an entry, so the list keeps the array's order with those
                     // elements left out.
                     if(item != null) {
                        items.add(item);
                     }
                  }
                  break;
               case 3:
                  // The filters array is bound whole through the parser's codec.
                  filters = (List)parser.readValueAs(new TypeReference<List<MissionControlStatsFilter>>() {
                  });
                  break;
               default:
                  parser.skipChildren();
               }
            }
         }

         // No required-property check is made here, so a page object with no known keys yields a
         // page whose four values are all null.
         return new AutoValue_MissionControlStatsPage(title, metadata, items, filters);
      }
   }
}
