/*
 * Turns one JSON conversation object, read with a Jackson streaming parser, into a Conversation2.
 * read walks the object's fields and places each known field into a local variable: nested objects
 * go through ModelParser, numbers and flags are coerced by the parser, and strings are
 * HTML-unescaped. Unknown fields are skipped. After the object's END_OBJECT it collects the names
 * of every required field that was not found, throws if there are any, and otherwise builds
 * AutoValue_Conversation2. The caller must position the parser on the object's START_OBJECT. The
 * constructor only forwards its 24 values to the superclass.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_Conversation2 extends $$AutoValue_Conversation2 {

  /**
   * All 24 values pass through unchanged and in the same order. Any validation is left to the
   * superclass constructor.
   */
  public $AutoValue_Conversation2(
      EtsyId conversation_id,
      Boolean is_read,
      Integer message_count,
      String title,
      Boolean is_visible,
      Integer last_updated_tsz,
      Integer last_read_tsz,
      EtsyId other_user_id,
      EtsyId origin_user_id,
      Boolean has_attachments,
      Boolean is_custom_shop,
      Boolean is_custom_request,
      String last_message,
      ConversationsUserData other_user,
      String last_me_message_excerpt,
      String last_other_message_excerpt,
      Integer last_message_date,
      String last_message_date_formatted,
      Integer last_message_me_date,
      Integer last_message_other_date,
      String last_message_other_date_formatted,
      Integer context_type_id,
      Integer context_id,
      Object context) {
    super(
        conversation_id,
        is_read,
        message_count,
        title,
        is_visible,
        last_updated_tsz,
        last_read_tsz,
        other_user_id,
        origin_user_id,
        has_attachments,
        is_custom_shop,
        is_custom_request,
        last_message,
        other_user,
        last_me_message_excerpt,
        last_other_message_excerpt,
        last_message_date,
        last_message_date_formatted,
        last_message_me_date,
        last_message_other_date,
        last_message_other_date_formatted,
        context_type_id,
        context_id,
        context);
  }

  // Reads a conversation from the current JSON object; returns null if the parser is not at an object start.
  public static Conversation2 read(JsonParser reader) throws IOException {
    // The check happens before any nextToken call, so when it fails the parser is left exactly
    // where the caller put it.
    if (reader.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }

    // Each local starts as null, and null is what the missing-property check below treats as "not
    // supplied". A key that is absent and a key with an explicit JSON null end up the same.
    EtsyId conversation_id = null;
    Boolean is_read = null;
    Integer message_count = null;
    String title = null;
    Boolean is_visible = null;
    Integer last_updated_tsz = null;
    Integer last_read_tsz = null;
    EtsyId other_user_id = null;
    EtsyId origin_user_id = null;
    Boolean has_attachments = null;
    Boolean is_custom_shop = null;
    Boolean is_custom_request = null;
    String last_message = null;
    ConversationsUserData other_user = null;
    String last_me_message_excerpt = null;
    String last_other_message_excerpt = null;
    Integer last_message_date = null;
    String last_message_date_formatted = null;
    Integer last_message_me_date = null;
    Integer last_message_other_date = null;
    String last_message_other_date_formatted = null;
    Integer context_type_id = null;
    Integer context_id = null;
    Object context = null;
    // Each pass reads one key and its value. The first nextToken lands on a FIELD_NAME,
    // getCurrentName takes the key, and the second nextToken moves onto the value. The loop relies
    // on every case leaving the parser on the last token of its value, so that the next call
    // reaches the following key or this object's END_OBJECT.
    while (reader.nextToken() != JsonToken.END_OBJECT) {
      String name = reader.getCurrentName();
      reader.nextToken();

      // A scalar null needs no skipping. The local stays null, so a required field sent as null is
      // reported as missing rather than accepted.
      if (reader.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch (name) {

        case "conversation_id":
            // Non-scalar values are handed to ModelParser with the target class. The loop expects
            // ModelParser to consume the whole value, including any nested object.
            conversation_id = ModelParser.parse(reader, EtsyId.class);
            break;

        case "is_read":
            // Jackson's getValueAsBoolean does not fail on a mismatched type. It gives false for
            // anything it cannot read as a boolean, so such a flag is stored as false and is never
            // reported as missing.
            is_read = reader.getValueAsBoolean();
            break;

        case "message_count":
            // getValueAsInt coerces as well. A fraction is truncated, a numeric string is parsed,
            // and a value that is not a number becomes 0 instead of raising an error.
            message_count = reader.getValueAsInt();
            break;

        case "title":
            // HTML entities are decoded, so "Tom &amp; Jerry" becomes "Tom & Jerry". Every string
            // field in this reader goes through the same step.
            title = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        case "is_visible":
            is_visible = reader.getValueAsBoolean();
            break;

        case "last_updated_tsz":
            last_updated_tsz = reader.getValueAsInt();
            break;

        case "last_read_tsz":
            last_read_tsz = reader.getValueAsInt();
            break;

        case "other_user_id":
            other_user_id = ModelParser.parse(reader, EtsyId.class);
            break;

        case "origin_user_id":
            origin_user_id = ModelParser.parse(reader, EtsyId.class);
            break;

        case "has_attachments":
            has_attachments = reader.getValueAsBoolean();
            break;

        case "is_custom_shop":
            is_custom_shop = reader.getValueAsBoolean();
            break;

        case "is_custom_request":
            is_custom_request = reader.getValueAsBoolean();
            break;

        case "last_message":
            last_message = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        case "other_user":
            other_user = ModelParser.parse(reader, ConversationsUserData.class);
            break;

        case "last_me_message_excerpt":
            last_me_message_excerpt = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        case "last_other_message_excerpt":
            last_other_message_excerpt = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        case "last_message_date":
            last_message_date = reader.getValueAsInt();
            break;

        case "last_message_date_formatted":
            last_message_date_formatted = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        case "last_message_me_date":
            last_message_me_date = reader.getValueAsInt();
            break;

        case "last_message_other_date":
            last_message_other_date = reader.getValueAsInt();
            break;

        case "last_message_other_date_formatted":
            last_message_other_date_formatted = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
            break;

        case "context_type_id":
            context_type_id = reader.getValueAsInt();
            break;

        case "context_id":
            context_id = reader.getValueAsInt();
            break;

        // context is read into a plain Object. Like context_type_id and context_id, it is optional
        // and is not checked below.
        case "context":
            context = ModelParser.parse(reader, Object.class);
            break;

        // For an unknown object or array value, skipChildren moves to its closing token so that
        // nested keys are not read as this conversation's fields. For an unknown scalar it does
        // nothing.
        default:
            reader.skipChildren();
      }
    }

    // Names are appended with a leading space so that every absent field is reported at once. For
    // example, if title and other_user are missing, the message is "Missing required properties:
    // title other_user". Twenty-one fields are checked; the three context values are not.
    String missing = "";
    if (conversation_id == null) {
      missing = missing + " conversation_id";
    }

    if (is_read == null) {
      missing = missing + " is_read";
    }

    if (message_count == null) {
      missing = missing + " message_count";
    }

    if (title == null) {
      missing = missing + " title";
    }

    if (is_visible == null) {
      missing = missing + " is_visible";
    }

    if (last_updated_tsz == null) {
      missing = missing + " last_updated_tsz";
    }

    if (last_read_tsz == null) {
      missing = missing + " last_read_tsz";
    }

    if (other_user_id == null) {
      missing = missing + " other_user_id";
    }

    if (origin_user_id == null) {
      missing = missing + " origin_user_id";
    }

    if (has_attachments == null) {
      missing = missing + " has_attachments";
    }

    if (is_custom_shop == null) {
      missing = missing + " is_custom_shop";
    }

    if (is_custom_request == null) {
      missing = missing + " is_custom_request";
    }

    if (last_message == null) {
      missing = missing + " last_message";
    }

    if (other_user == null) {
      missing = missing + " other_user";
    }

    if (last_me_message_excerpt == null) {
      missing = missing + " last_me_message_excerpt";
    }

    if (last_other_message_excerpt == null) {
      missing = missing + " last_other_message_excerpt";
    }

    if (last_message_date == null) {
      missing = missing + " last_message_date";
    }

    if (last_message_date_formatted == null) {
      missing = missing + " last_message_date_formatted";
    }

    if (last_message_me_date == null) {
      missing = missing + " last_message_me_date";
    }

    if (last_message_other_date == null) {
      missing = missing + " last_message_other_date";
    }

    if (last_message_other_date_formatted == null) {
      missing = missing + " last_message_other_date_formatted";
    }

    // The exception is thrown only after the loop has consumed the whole object, so even on
    // failure the parser sits on this object's END_OBJECT.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    // At this point every required local is non-null. The three context values may still be null.
    return new AutoValue_Conversation2(
        conversation_id,
        is_read,
        message_count,
        title,
        is_visible,
        last_updated_tsz,
        last_read_tsz,
        other_user_id,
        origin_user_id,
        has_attachments,
        is_custom_shop,
        is_custom_request,
        last_message,
        other_user,
        last_me_message_excerpt,
        last_other_message_excerpt,
        last_message_date,
        last_message_date_formatted,
        last_message_me_date,
        last_message_other_date,
        last_message_other_date_formatted,
        context_type_id,
        context_id,
        context);
  }
}
