/*
 * Builds a ConversationsMessageImage from one JSON object, mapping its five snake_case fields to
 * constructor arguments. The two ids and the nested image go through ModelParser.parse, while the
 * two integers are read directly. After the loop, all five fields must have been set or the method
 * throws.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public abstract class $AutoValue_ConversationsMessageImage extends $$AutoValue_ConversationsMessageImage {

  public $AutoValue_ConversationsMessageImage(EtsyId imageId, EtsyId conversationMessageId,
      Integer createDate, Integer imageOrder, Image imageData) {
    super(imageId, conversationMessageId, createDate, imageOrder, imageData);
  }

  /**
   * Expects the parser on START_OBJECT and returns null otherwise; on success it leaves the parser
   * on the object's END_OBJECT.
   */
  public static ConversationsMessageImage read(JsonParser p) throws IOException {
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
          return null;
        }

    // Initialize variables
    EtsyId l_image_id = null;
    EtsyId l_conversation_message_id = null;
    Integer l_create_date = null;
    Integer l_image_order = null;
    Image l_image_data = null;

    while (p.nextToken() != JsonToken.END_OBJECT) {
      final String _f = p.getCurrentName();
      p.nextToken();

      // A JSON null is skipped rather than stored, so it counts as missing in the check below.
      if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch(_f) {
        case "image_id":
          l_image_id = ModelParser.parse(p, EtsyId.class);
          break;
        case "conversation_message_id":
          l_conversation_message_id = ModelParser.parse(p, EtsyId.class);
          break;
        case "create_date":
          // getValueAsInt turns numeric text such as "1500" into 1500 and yields 0 for values it
          // cannot convert, so such values are not reported as missing.
          l_create_date = p.getValueAsInt();
          break;
        case "image_order":
          l_image_order = p.getValueAsInt();
          break;
        case "image_data":
          l_image_data = ModelParser.parse(p, Image.class);
          break;
        default:
          // Skip unknown fields (not listed above)
          p.skipChildren();
          break;
      }
    }

    // Validate required fields
    String missing_fields = "";
    // Each name is appended with a leading space, so a missing image_id and image_data give
    // "Missing required properties: image_id image_data".
    if(l_image_id == null) {
      missing_fields = missing_fields + " image_id";
    }
    if(l_conversation_message_id == null) {
      missing_fields = missing_fields + " conversation_message_id";
    }
    if(l_create_date == null) {
      missing_fields = missing_fields + " create_date";
    }
    if(l_image_order == null) {
      missing_fields = missing_fields + " image_order";
    }
    if(l_image_data == null) {
      missing_fields = missing_fields + " image_data";
    }
    if (!missing_fields.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing_fields);
    }

    return new AutoValue_ConversationsMessageImage(l_image_id, l_conversation_message_id, l_create_date, l_image_order, l_image_data);
  }
}
