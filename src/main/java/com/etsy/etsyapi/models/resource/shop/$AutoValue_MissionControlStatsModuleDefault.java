/*
 * Reads one JSON object into an immutable MissionControlStatsModuleDefault and consumes the parser
 * up to that object's closing brace. The static read method walks the object one key at a time. It
 * maps each known key to a numbered slot, decodes the value for that slot and skips anything else.
 * After the loop it checks the two required keys and builds the concrete AutoValue_ subclass. The
 * constructor only passes its nine values up to the superclass in declaration order.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlStatsModuleDefault extends $$AutoValue_MissionControlStatsModuleDefault {
   /**
    * The parameter order must match both the super call and the construction at the end of read;
    * swapping two String parameters would still compile but would store values under the wrong
    * properties.
    */
   public $AutoValue_MissionControlStatsModuleDefault(String title, List<MissionControlStatsDatasetDefault> datasets, MissionControlStatsEmptyState emptyState, String emptyStateString, String totalString, String longTotalString, String shortTotalString, String subsetString, Float total) {
      super(title, datasets, emptyState, emptyStateString, totalString, longTotalString, shortTotalString, subsetString, total);
   }

   /**
    * The parser must be positioned on the object's START_OBJECT; any other current token, such as
    * a JSON null or an array, returns null without advancing. On success the parser is left on the
    * matching END_OBJECT, so a caller walking a larger document can continue from there.
    */
   public static MissionControlStatsModuleDefault read(JsonParser parser) throws IOException {
      if(parser.getCurrentToken() != JsonToken.START_OBJECT) {
         return null;
      } else {
         String title = null;
         // This is a raw List because readValueAs returns an untyped result; the element type
         // comes from the TypeReference in case 1.
         List datasets = null;
         MissionControlStatsEmptyState emptyState = null;
         String emptyStateString = null;
         String totalString = null;
         String longTotalString = null;
         String shortTotalString = null;
         String subsetString = null;
         Float total = null;

         // Each pass reads a FIELD_NAME token and then steps once onto its value, so every branch
         // below must consume its whole value for the next nextToken to land on the following key
         // or the closing brace.
         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            // An explicit JSON null is skipped like an absent key, so "title": null leaves title
            // null and it is reported as missing below. If a key appears twice, the last non-null
            // value wins.
            if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
               // The slot number is the constructor position of the value. It stays -1 for any key
               // not listed, which sends that value to the default branch.
               byte fieldIndex = -1;
               switch(fieldName) {
               case "subset_string":
                  fieldIndex = 7;
                  break;
               case "empty_state":
                  fieldIndex = 2;
                  break;
               case "datasets":
                  fieldIndex = 1;
                  break;
               case "total_string":
                  fieldIndex = 4;
                  break;
               case "title":
                  fieldIndex = 0;
                  break;
               case "total":
                  fieldIndex = 8;
                  break;
               case "empty_state_string":
                  fieldIndex = 3;
                  break;
               case "long_total_string":
                  fieldIndex = 5;
                  break;
               case "short_total_string":
                  fieldIndex = 6;
               }

               switch(fieldIndex) {
               case 0:
                  // Text values are HTML-unescaped, so "Views &amp; sales" is stored as "Views &
                  // sales".
                  title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 1:
                  datasets = (List)parser.readValueAs(new TypeReference<List<MissionControlStatsDatasetDefault>>() {
                  });
                  break;
               case 2:
                  emptyState = ModelParser.parse(parser, MissionControlStatsEmptyState.class);
                  break;
               case 3:
                  emptyStateString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 4:
                  totalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 5:
                  longTotalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 6:
                  shortTotalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 7:
                  subsetString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 8:
                  // getFloatValue reads the numeric token, so a JSON integer 42 is stored as
                  // 42.0f.
                  total = Float.valueOf(parser.getFloatValue());
                  break;
               default:
                  // An unknown key's object or array is skipped whole; for a scalar this call does
                  // nothing, and the next loop step moves past it anyway.
                  parser.skipChildren();
               }
            }
         }

         // The names of absent required keys are collected so that one exception reports all of
         // them. With both absent, the message is "Missing required properties: title
         // empty_state_string". The other seven values may stay null.
         String missing = "";
         if(title == null) {
            missing = missing + " title";
         }

         if(emptyStateString == null) {
            missing = missing + " empty_state_string";
         }

         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            return new AutoValue_MissionControlStatsModuleDefault(title, datasets, emptyState, emptyStateString, totalString, longTotalString, shortTotalString, subsetString, total);
         }
      }
   }
}
