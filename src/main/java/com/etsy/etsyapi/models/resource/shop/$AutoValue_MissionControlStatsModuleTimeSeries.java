/*
 * Parses one JSON object into an immutable MissionControlStatsModuleTimeSeries that holds twelve
 * values. read maps each recognized snake_case key to the constructor position of its value.
 * String values are HTML-unescaped, total is read as a number, datasets is bound as a typed list
 * and yoy_metadata is handed to ModelParser. Unrecognized keys are skipped. After the closing
 * brace, five of the twelve values must be present, and the concrete AutoValue_ subclass is then
 * built; the constructor only passes the values upward.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlStatsModuleTimeSeries extends $$AutoValue_MissionControlStatsModuleTimeSeries {
   /**
    * The parameter order is shared with the super call and with the construction at the end of
    * read. Here subsetString comes before longTotalString, which is not the order used by the
    * default module, so check each call when adding a property.
    */
   public $AutoValue_MissionControlStatsModuleTimeSeries(String title, String subtitle, List<MissionControlStatsDatasetTimeSeries> datasets, String emptyStateString, String totalString, String subsetString, String longTotalString, String shortTotalString, Float total, String lineGraphType, String currencyCode, MissionControlStatsYearOverYear yoyMetadata) {
      super(title, subtitle, datasets, emptyStateString, totalString, subsetString, longTotalString, shortTotalString, total, lineGraphType, currencyCode, yoyMetadata);
   }

   /**
    * Returns null unless the parser is on START_OBJECT. On success it leaves the parser on the
    * object's END_OBJECT.
    */
   public static MissionControlStatsModuleTimeSeries read(JsonParser parser) throws IOException {
      if(parser.getCurrentToken() != JsonToken.START_OBJECT) {
         return null;
      } else {
         String title = null;
         String subtitle = null;
         List datasets = null;
         String emptyStateString = null;
         String totalString = null;
         String subsetString = null;
         String longTotalString = null;
         String shortTotalString = null;
         Float total = null;
         String lineGraphType = null;
         String currencyCode = null;
         MissionControlStatsYearOverYear yoyMetadata = null;

         // Each pass pairs a key token with the value token that follows it, and each branch must
         // consume that whole value before the loop advances.
         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            // A JSON null is treated exactly like an absent key.
            if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
               // The slot is the constructor position of the value: title 0, subtitle 1, datasets
               // 2, and so on up to yoy_metadata 11. Unlisted keys keep -1.
               byte fieldIndex = -1;
               switch(fieldName) {
               case "subset_string":
                  fieldIndex = 5;
                  break;
               case "total_string":
                  fieldIndex = 4;
                  break;
               case "line_graph_type":
                  fieldIndex = 9;
                  break;
               case "yoy_metadata":
                  fieldIndex = 11;
                  break;
               case "title":
                  fieldIndex = 0;
                  break;
               case "total":
                  fieldIndex = 8;
                  break;
               case "currency_code":
                  fieldIndex = 10;
                  break;
               case "long_total_string":
                  fieldIndex = 6;
                  break;
               case "short_total_string":
                  fieldIndex = 7;
                  break;
               case "subtitle":
                  fieldIndex = 1;
                  break;
               case "empty_state_string":
                  fieldIndex = 3;
                  break;
               case "datasets":
                  fieldIndex = 2;
               }

               switch(fieldIndex) {
               case 0:
                  // HTML entities are decoded, so "&quot;Views&quot;" becomes "\"Views\"".
                  title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 1:
                  subtitle = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 2:
                  // Jackson binds the whole array through the ObjectCodec attached to the parser
                  // and leaves the parser on the array's END_ARRAY.
                  datasets = (List)parser.readValueAs(new TypeReference<List<MissionControlStatsDatasetTimeSeries>>() {
                  });
                  break;
               case 3:
                  emptyStateString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 4:
                  totalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 5:
                  subsetString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 6:
                  longTotalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 7:
                  shortTotalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 8:
                  // A numeric token is converted to float, so 1250 becomes 1250.0f.
                  total = Float.valueOf(parser.getFloatValue());
                  break;
               case 9:
                  lineGraphType = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 10:
                  currencyCode = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 11:
                  // The parser is handed to ModelParser while it sits on the first token of the
                  // nested value.
                  yoyMetadata = ModelParser.parse(parser, MissionControlStatsYearOverYear.class);
                  break;
               default:
                  // Values under unknown keys are skipped, including whole nested objects and
                  // arrays.
                  parser.skipChildren();
               }
            }
         }

         // Five values are required: title, subtitle, empty_state_string, line_graph_type and
         // yoy_metadata. If only subtitle and yoy_metadata are absent, the message is "Missing
         // required properties: subtitle yoy_metadata". The values total, currency_code and
         // datasets may be null.
         String missing = "";
         if(title == null) {
            missing = missing + " title";
         }

         if(subtitle == null) {
            missing = missing + " subtitle";
         }

         if(emptyStateString == null) {
            missing = missing + " empty_state_string";
         }

         if(lineGraphType == null) {
            missing = missing + " line_graph_type";
         }

         if(yoyMetadata == null) {
            missing = missing + " yoy_metadata";
         }

         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            return new AutoValue_MissionControlStatsModuleTimeSeries(title, subtitle, datasets, emptyStateString, totalString, subsetString, longTotalString, shortTotalString, total, lineGraphType, currencyCode, yoyMetadata);
         }
      }
   }
}
