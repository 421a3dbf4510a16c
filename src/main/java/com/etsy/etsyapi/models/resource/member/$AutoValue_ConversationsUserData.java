/*
 * Builds a ConversationsUserData from one JSON object: a user's avatar, names, id, role flags and
 * shop name. Each known field is converted by its type: strings are HTML-unescaped, user_id goes
 * through ModelParser.parse, and the three flags use Jackson's boolean conversion. After the loop
 * every field except shop_name must be set, so shop_name alone may be null in the result.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ConversationsUserData extends $$AutoValue_ConversationsUserData {

  public $AutoValue_ConversationsUserData(String avatarUrl, String displayName, EtsyId userId,
      String username, Boolean isAdmin, Boolean isGuest, Boolean isSeller, String shopName) {
    super(avatarUrl, displayName, userId, username, isAdmin, isGuest, isSeller, shopName);
  }

  /**
   * Expects the parser on START_OBJECT and returns null otherwise; the loop stops on the object's
   * END_OBJECT and leaves the parser there for the caller.
   */
  public static ConversationsUserData read(JsonParser p) throws IOException {
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
          return null;
        }

    // Initialize variables
    String l_avatar_url = null;
    String l_display_name = null;
    EtsyId l_user_id = null;
    String l_username = null;
    Boolean l_is_admin = null;
    Boolean l_is_guest = null;
    Boolean l_is_seller = null;
    String l_shop_name = null;

    while (p.nextToken() != JsonToken.END_OBJECT) {
      final String _f = p.getCurrentName();
      // Advances from the field name to its value; for unknown fields, skipChildren then skips a
      // nested object or array whole, so the next iteration lands on a field name.
      p.nextToken();

      if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch(_f) {
        case "avatar_url":
          // All string fields, including the avatar URL, are HTML-unescaped, so "&amp;" becomes
          // "&".
          l_avatar_url = StringEscapeUtils.unescapeHtml4(p.getValueAsString());
          break;
        case "display_name":
          l_display_name = StringEscapeUtils.unescapeHtml4(p.getValueAsString());
          break;
        case "user_id":
          l_user_id = ModelParser.parse(p, EtsyId.class);
          break;
        case "username":
          l_username = StringEscapeUtils.unescapeHtml4(p.getValueAsString());
          break;
        case "is_admin":
          // A flag given as a value that cannot be converted to a boolean reads as false, not as
          // missing.
          l_is_admin = p.getValueAsBoolean();
          break;
        case "is_guest":
          l_is_guest = p.getValueAsBoolean();
          break;
        case "is_seller":
          l_is_seller = p.getValueAsBoolean();
          break;
        case "shop_name":
          l_shop_name = StringEscapeUtils.unescapeHtml4(p.getValueAsString());
          break;
        default:
          // Skip unknown fields (not listed above)
          p.skipChildren();
          break;
      }
    }

    // Validate required fields
    String missing_fields = "";
    // If is_admin and shop_name are both absent, the message is "Missing required properties:
    // is_admin", because shop_name is never checked.
    if(l_avatar_url == null) {
      missing_fields = missing_fields + " avatar_url";
    }
    if(l_display_name == null) {
      missing_fields = missing_fields + " display_name";
    }
    if(l_user_id == null) {
      missing_fields = missing_fields + " user_id";
    }
    if(l_username == null) {
      missing_fields = missing_fields + " username";
    }
    if(l_is_admin == null) {
      missing_fields = missing_fields + " is_admin";
    }
    if(l_is_guest == null) {
      missing_fields = missing_fields + " is_guest";
    }
    if(l_is_seller == null) {
      missing_fields = missing_fields + " is_seller";
    }
    if (!missing_fields.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing_fields);
    }

    return new AutoValue_ConversationsUserData(l_avatar_url, l_display_name, l_user_id, l_username, l_is_admin, l_is_guest, l_is_seller, l_shop_name);
  }
}
