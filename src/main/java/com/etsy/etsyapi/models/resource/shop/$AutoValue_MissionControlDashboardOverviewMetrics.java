/*
 * Parses a dashboard section that carries a list of overview counts, reading a JSON object key by
 * key into nine values and building the concrete AutoValue_MissionControlDashboardOverviewMetrics.
 * The page parser sends list elements whose item_type is "overview_metrics" here after placing the
 * parser on the element's START_OBJECT; read returns with the parser on the matching END_OBJECT.
 * Text fields have HTML entities decoded, nested header and link objects go to ModelParser, and
 * only item_type is required.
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


public abstract class $AutoValue_MissionControlDashboardOverviewMetrics extends $$AutoValue_MissionControlDashboardOverviewMetrics {
  public $AutoValue_MissionControlDashboardOverviewMetrics(String itemType, String title, String subTitle, Boolean horizontal, String analyticsName, ServerDrivenLayoutSectionHeader sectionHeader, ServerDrivenLayoutLandingPageLink landingPage, ServerDrivenLayoutDeepLink deepLink, List<MissionControlDashboardOverviewCount> overviewMetrics) {
    super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, overviewMetrics);
  }

  public static MissionControlDashboardOverviewMetrics read(JsonParser parser) throws IOException {
    String itemType = null;
    String title = null;
    String subTitle = null;
    Boolean horizontal = null;
    String analyticsName = null;
    ServerDrivenLayoutSectionHeader sectionHeader = null;
    ServerDrivenLayoutLandingPageLink landingPage = null;
    ServerDrivenLayoutDeepLink deepLink = null;
    List<MissionControlDashboardOverviewCount> overviewMetrics = null;

    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Not starting on an object gives null instead of an exception.
      return null;
    }

    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String field = parser.getCurrentName();
      // Advances from the key to its value so the switch below reads the value token.
      parser.nextToken();
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      // If a key appears twice, the later value replaces the earlier one.
      switch (field) {
        case "item_type" : {
          // Decodes entities, so "Sales &amp; Views" is stored as "Sales & Views".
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
          horizontal = parser.getValueAsBoolean();
          break;
        }
        case "analytics_name" : {
          analyticsName = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
          break;
        }
        case "section_header" : {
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
        case "overview_metrics" : {
          // Each array element is bound by the parser's ObjectCodec to a
          // MissionControlDashboardOverviewCount; an empty array gives an empty list, while an
          // absent key leaves the list null.
          overviewMetrics = parser.readValueAs(new TypeReference<List<MissionControlDashboardOverviewCount>>(){});
          break;
        }
        default : {
          parser.skipChildren();
        }
      }
    }

    String missingProperty = "";
    // Only a missing or null item_type fails, with the message "Missing required properties:
    // item_type".
    if (itemType == null) { missingProperty = (missingProperty + " item_type"); }
    if (!missingProperty.isEmpty()) {
      throw new IllegalStateException(("Missing required properties:" + missingProperty));
    }

    return new AutoValue_MissionControlDashboardOverviewMetrics(
        itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, overviewMetrics);
  }
}
