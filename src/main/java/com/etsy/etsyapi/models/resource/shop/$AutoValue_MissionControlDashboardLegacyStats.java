/*
 * Parses a dashboard section of legacy statistics from a JSON object, decoding HTML entities in
 * its text fields and handing nested header, link and stats values to other parsers. read starts
 * on the object's START_OBJECT, reads each key and value in turn, skips unknown keys along with
 * any nested content, and ends on the matching END_OBJECT. Only item_type is required; the other
 * eight values may stay null.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;


public abstract class $AutoValue_MissionControlDashboardLegacyStats extends $$AutoValue_MissionControlDashboardLegacyStats {
  /**
   * Hands all nine values to the superclass in the same order; read is where item_type is checked
   * before this runs.
   */
  public $AutoValue_MissionControlDashboardLegacyStats(String itemType, String title, String subTitle, Boolean horizontal, String analyticsName, ServerDrivenLayoutSectionHeader sectionHeader, ServerDrivenLayoutLandingPageLink landingPage, ServerDrivenLayoutDeepLink deepLink, List<StatsOverview> stats) {
    super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, stats);
  }

  public static MissionControlDashboardLegacyStats read(JsonParser parser) throws IOException {
    String itemType = null;
    String title = null;
    String subTitle = null;
    Boolean horizontal = null;
    String analyticsName = null;
    ServerDrivenLayoutSectionHeader sectionHeader = null;
    ServerDrivenLayoutLandingPageLink landingPage = null;
    ServerDrivenLayoutDeepLink deepLink = null;
    List<StatsOverview> stats = null;

    // Returns null without consuming any token when the parser is not on an object start.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }

    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String field = parser.getCurrentName();
      parser.nextToken();
      // A null value is skipped, so the field stays null exactly as if the key were absent.
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      switch (field) {
        case "item_type" : {
          // HTML entities are decoded, so "Fish &amp; Chips" is stored as "Fish & Chips".
          itemType = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "title" : {
          title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "sub_title" : {
          subTitle = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "horizontal" : {
          // Jackson maps a non-zero number or the text "true" to true; anything else it cannot
          // read becomes false rather than an error.
          horizontal = parser.getValueAsBoolean();
          break;
        }
        case "analytics_name" : {
          analyticsName = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "section_header" : {
          // ModelParser.parse receives the parser on the nested object's start token, the same
          // position read itself expects.
          sectionHeader = ModelParser.parse(parser, ServerDrivenLayoutSectionHeader.class);
          break;
        }
        case "landing_page" : {
          landingPage = ModelParser.parse(parser, ServerDrivenLayoutLandingPageLink.class);
          break;
        }
        case "deep_link" : {
          deepLink = ModelParser.parse(parser, ServerDrivenLayoutDeepLink.class);
          break;
        }
        case "stats" : {
          // readValueAs binds the whole array through the parser's ObjectCodec and leaves the
          // parser on the array's END_ARRAY.
          stats = parser.readValueAs(new TypeReference<List<StatsOverview>>(){});
          break;
        }
        default : {
          // Skipping an unknown object or array moves to its closing token, so the next nextToken
          // lands on a key; for a scalar this does nothing.
          parser.skipChildren();
        }
      }
    }

    String missingProperty = "";
    if (itemType == null) { missingProperty = (missingProperty + " item_type"); }
    if (!missingProperty.isEmpty()) {
      throw new IllegalStateException(("Missing required properties:" + missingProperty));
    }

    return new AutoValue_MissionControlDashboardLegacyStats(
        itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, stats);
  }
}
