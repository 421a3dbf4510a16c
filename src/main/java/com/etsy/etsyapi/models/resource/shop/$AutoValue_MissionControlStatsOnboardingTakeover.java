/*
 * Reads one JSON object into an immutable MissionControlStatsOnboardingTakeover holding a title,
 * button text and a list of bullets. read dispatches each key, HTML-unescapes the two strings,
 * binds bullets as a typed list and skips other keys. It then requires title and button_text
 * before building the concrete AutoValue_ subclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlStatsOnboardingTakeover extends $$AutoValue_MissionControlStatsOnboardingTakeover {
   public $AutoValue_MissionControlStatsOnboardingTakeover(String title, String buttonText, List<MissionControlStatsOnboardingTakeoverBullet> bullets) {
      super(title, buttonText, bullets);
   }

   /**
    * Returns null unless the parser is on START_OBJECT. Otherwise it reads through the matching
    * END_OBJECT.
    */
   public static MissionControlStatsOnboardingTakeover read(JsonParser parser) throws IOException {
      if(parser.getCurrentToken() != JsonToken.START_OBJECT) {
         return null;
      } else {
         String title = null;
         String buttonText = null;
         List bullets = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
               byte fieldIndex = -1;
               // The key is matched in two steps: first by its hashCode and then by equals. A
               // different key that shares a hash therefore keeps -1 and is skipped.
               switch(fieldName.hashCode()) {
               case -1759410662:
                  if(fieldName.equals("button_text")) {
                     fieldIndex = 1;
                  }
                  break;
               case 110371416:
                  if(fieldName.equals("title")) {
                     fieldIndex = 0;
                  }
                  break;
               case 233716657:
                  if(fieldName.equals("bullets")) {
                     fieldIndex = 2;
                  }
               }

               switch(fieldIndex) {
               case 0:
                  title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 1:
                  buttonText = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                  break;
               case 2:
                  // Each bullet element is bound through the parser's codec. The whole array is
                  // consumed here.
                  bullets = (List)parser.readValueAs(new TypeReference<List<MissionControlStatsOnboardingTakeoverBullet>>() {
                  });
                  break;
               default:
                  parser.skipChildren();
               }
            }
         }

         // title and button_text are required, and bullets may be null. If button_text is absent,
         // the message is "Missing required properties: button_text".
         String missing = "";
         if(title == null) {
            missing = missing + " title";
         }

         if(buttonText == null) {
            missing = missing + " button_text";
         }

         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            return new AutoValue_MissionControlStatsOnboardingTakeover(title, buttonText, bullets);
         }
      }
   }
}
