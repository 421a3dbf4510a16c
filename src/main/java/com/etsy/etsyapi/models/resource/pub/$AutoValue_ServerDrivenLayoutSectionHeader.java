/*
 * Parses one JSON object into a ServerDrivenLayoutSectionHeader: title, sub_title and etsicon are
 * read as HTML-unescaped strings, and other fields are skipped. For example, "A &amp; B" becomes
 * "A & B". The public constructor only forwards its three values to the parent class.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ServerDrivenLayoutSectionHeader extends $$AutoValue_ServerDrivenLayoutSectionHeader {

  public $AutoValue_ServerDrivenLayoutSectionHeader(
      String title,
      String sub_title,
      String etsicon)
  {
    super(title, sub_title, etsicon);
  }

  public static ServerDrivenLayoutSectionHeader read(JsonParser reader) throws IOException {
    String title = null;
    String sub_title = null;
    String etsicon = null;

    // The parser must already sit on the object's opening brace. On any other token the method
    // returns null and consumes nothing.
    if (reader.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }

    while (reader.nextToken() != JsonToken.END_OBJECT) {
      final String name = reader.getCurrentName();
      reader.nextToken();

      // An explicit JSON null leaves the field null, so {"title": null} fails the required check
      // below.
      if (reader.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }

      switch (name) {
        case "title":
          title = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
          break;
        case "sub_title":
          sub_title = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
          break;
        case "etsicon":
          etsicon = StringEscapeUtils.unescapeHtml4(reader.getValueAsString());
          break;
        default:
          reader.skipChildren();
      }
    }

    String missing = "";

    // Only title is required; a missing sub_title or etsicon stays null.
    if (title == null) missing += " title";

    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    return new AutoValue_ServerDrivenLayoutSectionHeader(title, sub_title, etsicon);
  }
}
