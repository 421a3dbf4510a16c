/*
 * Reads one JSON object into an immutable MissionControlStatsOnboardingTakeoverBullet made of
 * three strings. read matches each key, HTML-unescapes its value and skips other keys. All three
 * values must be present, or an IllegalStateException names the absent ones.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlStatsOnboardingTakeoverBullet extends $$AutoValue_MissionControlStatsOnboardingTakeoverBullet {
   public $AutoValue_MissionControlStatsOnboardingTakeoverBullet(String title, String label, String identifier) {
      super(title, label, identifier);
   }

   /**
    * Returns null unless positioned on START_OBJECT. Otherwise it leaves the parser on the
    * object's END_OBJECT.
    */
   public static MissionControlStatsOnboardingTakeoverBullet read(JsonParser parser) throws IOException {
      if(parser.getCurrentToken() != JsonToken.START_OBJECT) {
         return null;
      } else {
         String title = null;
         String label = null;
         String identifier = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            // Explicit nulls count as absent, so they end up in the missing-property message.
            if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
               byte fieldIndex = -1;
               // Keys are matched by hashCode and then confirmed with equals, so only an exact key
               // match sets a slot.
               switch(fieldName.hashCode()) {
               case -1618432855:
                  if(fieldName.equals("identifier")) {
                     fieldIndex = 2;
                  }
                  break;
               case 102727412:
                  if(fieldName.equals("label")) {
                     fieldIndex = 1;
                  }
                  break;
               case 110371416:
                  if(fieldName.equals("title")) {
                     fieldIndex = 0;
                  }
               }

               switch(fieldIndex) {
               case 0:
                  title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 1:
                  label = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 2:
                  identifier = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               default:
                  // Unknown keys, and any object or array under them, are skipped.
                  parser.skipChildren();
               }
            }
         }

         // All three values are required. An object carrying only title produces "Missing required
         // properties: label identifier".
         String missing = "";
         if(title == null) {
            missing = missing + " title";
         }

         if(label == null) {
            missing = missing + " label";
         }

         if(identifier == null) {
            missing = missing + " identifier";
         }

         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            return new AutoValue_MissionControlStatsOnboardingTakeoverBullet(title, label, identifier);
         }
      }
   }
}
