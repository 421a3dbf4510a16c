/*
 * Parses one JSON object into an immutable MissionControlStatsModuleVisitsOrders. read maps each
 * recognized key to the constructor position of its value. Strings are HTML-unescaped, total is
 * read as a float, and datasets and events are bound as typed lists. Unknown keys are skipped.
 * After the object ends, title and empty_state_string must be present before the concrete
 * AutoValue_ subclass is built.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlStatsModuleVisitsOrders extends $$AutoValue_MissionControlStatsModuleVisitsOrders {
   public $AutoValue_MissionControlStatsModuleVisitsOrders(String title, List<MissionControlStatsDatasetVisitsOrders> datasets, String emptyStateString, String totalString, String longTotalString, String shortTotalString, Float total, List<MissionControlStatsEvent> events) {
      super(title, datasets, emptyStateString, totalString, longTotalString, shortTotalString, total, events);
   }

   /**
    * Returns null unless the current token is START_OBJECT. Otherwise it consumes tokens through
    * the matching END_OBJECT.
    */
   public static MissionControlStatsModuleVisitsOrders read(JsonParser parser) throws IOException {
      if(parser.getCurrentToken() != JsonToken.START_OBJECT) {
         return null;
      } else {
         String title = null;
         List datasets = null;
         String emptyStateString = null;
         String totalString = null;
         String longTotalString = null;
         String shortTotalString = null;
         Float total = null;
         List events = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            // A JSON null leaves the value unset, the same as an absent key.
            if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
               // The slot is the constructor position: title 0 through events 7. An unrecognized
               // key keeps -1 and falls to the default branch.
               byte fieldIndex = -1;
               switch(fieldName) {
               case "events":
                  fieldIndex = 7;
                  break;
               case "datasets":
                  fieldIndex = 1;
                  break;
               case "total_string":
                  fieldIndex = 3;
                  break;
               case "title":
                  fieldIndex = 0;
                  break;
               case "total":
                  fieldIndex = 6;
                  break;
               case "empty_state_string":
                  fieldIndex = 2;
                  break;
               case "long_total_string":
                  fieldIndex = 4;
                  break;
               case "short_total_string":
                  fieldIndex = 5;
               }

               switch(fieldIndex) {
               case 0:
                  title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 1:
                  datasets = (List)parser.readValueAs(new TypeReference<List<MissionControlStatsDatasetVisitsOrders>>() {
                  });
                  break;
               case 2:
                  emptyStateString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 3:
                  totalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 4:
                  longTotalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 5:
                  shortTotalString = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 6:
                  // Integer JSON numbers are widened, so 3 becomes 3.0f.
                  total = Float.valueOf(parser.getFloatValue());
                  break;
               case 7:
                  // The events array is bound as a whole through the parser's codec, leaving the
                  // parser on its END_ARRAY.
                  events = (List)parser.readValueAs(new TypeReference<List<MissionControlStatsEvent>>() {
                  });
                  break;
               default:
                  // Any nested object or array under an unknown key is skipped whole, so the loop
                  // resumes at the next key.
                  parser.skipChildren();
               }
            }
         }

         // Only title and empty_state_string are required. If both are absent, the message is
         // "Missing required properties: title empty_state_string". datasets, events and total may
         // be null.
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
            return new AutoValue_MissionControlStatsModuleVisitsOrders(title, datasets, emptyStateString, totalString, longTotalString, shortTotalString, total, events);
         }
      }
   }
}
