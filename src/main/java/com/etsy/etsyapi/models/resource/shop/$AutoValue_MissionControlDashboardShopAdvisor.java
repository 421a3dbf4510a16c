/*
 * Parses the shop-advisor dashboard section from a JSON object into nine values, and the page
 * parser routes elements whose item_type is "shop_advisor_suggestions" here. read needs the parser
 * on the object's START_OBJECT, reads each key and value in order, and leaves the parser on the
 * matching END_OBJECT. Strings are HTML-unescaped, nested header and link objects go to
 * ModelParser, and the suggestions array is bound element by element to
 * MissionControlDashboardShopAdvisorItem. Only item_type must be present.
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


public abstract class $AutoValue_MissionControlDashboardShopAdvisor extends $$AutoValue_MissionControlDashboardShopAdvisor {
  public $AutoValue_MissionControlDashboardShopAdvisor(String itemType, String title, String subTitle, Boolean horizontal, String analyticsName, ServerDrivenLayoutSectionHeader sectionHeader, ServerDrivenLayoutLandingPageLink landingPage, ServerDrivenLayoutDeepLink deepLink, List<MissionControlDashboardShopAdvisorItem> suggestions) {
    super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, suggestions);
  }

  public static MissionControlDashboardShopAdvisor read(JsonParser parser) throws IOException {
    String itemType = null;
    String title = null;
    String subTitle = null;
    Boolean horizontal = null;
    String analyticsName = null;
    ServerDrivenLayoutSectionHeader sectionHeader = null;
    ServerDrivenLayoutLandingPageLink landingPage = null;
    ServerDrivenLayoutDeepLink deepLink = null;
    List<MissionControlDashboardShopAdvisorItem> suggestions = null;

    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any token other than START_OBJECT returns null and leaves the parser where it was.
      return null;
    }

    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String field = parser.getCurrentName();
      // Moves from the field name to its value; without this step the switch would read the name
      // token instead of the value.
      parser.nextToken();
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      switch (field) {
        case "item_type" : {
          // HTML entities are decoded, so "&lt;b&gt;" becomes "<b>".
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
          // Jackson maps a non-zero number or the text "true" to true and anything else it cannot
          // read to false.
          horizontal = parser.getValueAsBoolean();
          break;
        }
        case "analytics_name" : {
          analyticsName = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "section_header" : {
          // Nested objects are parsed in place, so the parser ends on their END_OBJECT before the
          // loop advances.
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
        case "shop_advisor_suggestions" : {
          // The suggestions list is read from the "shop_advisor_suggestions" key, not a key named
          // "suggestions"; an absent key leaves it null, which read accepts.
          suggestions = parser.readValueAs(new TypeReference<List<MissionControlDashboardShopAdvisorItem>>(){});
          break;
        }
        default : {
          // Unknown keys are skipped together with any nested object or array, keeping the loop
          // aligned on key tokens.
          parser.skipChildren();
        }
      }
    }

    String missingProperty = "";
    // For {"title":"Tips"} alone the error is "Missing required properties: item_type"; the other
    // eight values may be null.
    if (itemType == null) { missingProperty = (missingProperty + " item_type"); }
    if (!missingProperty.isEmpty()) {
      throw new IllegalStateException(("Missing required properties:" + missingProperty));
    }

    return new AutoValue_MissionControlDashboardShopAdvisor(
        itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, suggestions);
  }
}
