/*
 * Converts one JSON object from a Jackson streaming parser into an immutable favorites stats
 * section holding twenty-one values. The static read walks the object's fields once and keeps each
 * value in a local variable. It then checks the two required fields and passes everything to the
 * concrete subclass, whose constructor chains through this class to the parent. The caller must
 * leave the parser on the object's opening brace before calling read.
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

public abstract class $AutoValue_MissionControlStatsSectionFavorites extends $$AutoValue_MissionControlStatsSectionFavorites {
  /**
   * Forwards every argument unchanged and in the same order to the parent; read passes them in
   * this order too, so reordering parameters here means reordering both calls.
   */
  public $AutoValue_MissionControlStatsSectionFavorites(
      String item_type, 
      String title, 
      String sub_title, 
      Boolean horizontal, 
      String analytics_name, 
      ServerDrivenLayoutSectionHeader section_header, 
      ServerDrivenLayoutLandingPageLink landingPage, 
      ServerDrivenLayoutDeepLink deepLink, 
      List<MissionControlStatsModuleContainer> tabs_view, 
      List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view, 
      List<MissionControlStatsModuleContainer> stacked_graphs_view, 
      List<MissionControlStatsModuleContainer> paginated_view, 
      List<MissionControlStatsModuleContainer> stacked_listings_view, 
      List<MissionControlStatsModuleContainer> banner_view, 
      Float max_value, 
      String identifier, 
      MissionControlStatsAction action, 
      MissionControlStatsRequestMetadata request_metadata, 
      SuggestionItem suggestion, 
      List<MissionControlStatsFilter> filters, 
      List<String> visible_columns) {
    super(item_type, title, sub_title, horizontal, analytics_name, section_header, landingPage, deepLink, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
  }

  /**
   * Reads the object at the parser's current token and leaves the parser on that object's
   * END_OBJECT. When the current token is anything else, such as START_ARRAY or a scalar, it
   * returns null without moving the parser.
   */
  public static MissionControlStatsSectionFavorites read(
      final JsonParser jsonParser) throws IOException {
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      return null;
    }
    // Every field starts null, so a key that is absent leaves its field null in the result.
    String item_type = null;
    String title = null;
    String sub_title = null;
    Boolean horizontal = null;
    String analytics_name = null;
    ServerDrivenLayoutSectionHeader section_header = null;
    ServerDrivenLayoutLandingPageLink landingPage = null;
    ServerDrivenLayoutDeepLink deepLink = null;
    List<MissionControlStatsModuleContainer> tabs_view = null;
    List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view = null;
    List<MissionControlStatsModuleContainer> stacked_graphs_view = null;
    List<MissionControlStatsModuleContainer> paginated_view = null;
    List<MissionControlStatsModuleContainer> stacked_listings_view = null;
    List<MissionControlStatsModuleContainer> banner_view = null;
    Float max_value = null;
    String identifier = null;
    MissionControlStatsAction action = null;
    MissionControlStatsRequestMetadata request_metadata = null;
    SuggestionItem suggestion = null;
    List<MissionControlStatsFilter> filters = null;
    List<String> visible_columns = null;
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      final String _key = jsonParser.getCurrentName();

      jsonParser.nextToken();
      // An explicit JSON null is treated like an absent key; for item_type or identifier it still
      // fails the required check below.
      if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      // A key that appears twice keeps its later value. Only landing_page and deep_link are
      // spelled differently from the variables they fill.
      switch (_key) {
        case "item_type":
          // Strings are HTML-unescaped, so "Tea &amp; Cake" is stored as "Tea & Cake".
          item_type = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
          break;
        case "title":
          title = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
          break;
        case "sub_title":
          sub_title = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
          break;
        case "horizontal":
          // Jackson's no-default form yields false for a token it can't read as boolean, so
          // "horizontal": "abc" becomes false rather than an error.
          horizontal = jsonParser.getValueAsBoolean();
          break;
        case "analytics_name":
          analytics_name = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
          break;
        case "section_header":
          section_header = ModelParser.parse(jsonParser, ServerDrivenLayoutSectionHeader.class);
          break;
        case "landing_page":
          landingPage = ModelParser.parse(jsonParser, ServerDrivenLayoutLandingPageLink.class);
          break;
        case "deep_link":
          deepLink = ModelParser.parse(jsonParser, ServerDrivenLayoutDeepLink.class);
          break;
        case "tabs_view":
          // readValueAs binds the whole array and leaves the parser on its END_ARRAY. It needs an
          // ObjectCodec on the parser, or Jackson throws IllegalStateException. The anonymous
          // TypeReference keeps the element type at runtime.
          tabs_view = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
          break;
        case "line_bar_combined_graphs_view":
          line_bar_combined_graphs_view = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
          break;
        case "stacked_graphs_view":
          stacked_graphs_view = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
          break;
        case "paginated_view":
          paginated_view = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
          break;
        case "stacked_listings_view":
          stacked_listings_view = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
          break;
        case "banner_view":
          banner_view = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
          break;
        case "max_value":
          // getFloatValue accepts only numeric tokens; a string such as "3.5" makes it throw and
          // aborts the whole read, while an integer 7 becomes 7.0f.
          max_value = jsonParser.getFloatValue();
          break;
        case "identifier":
          identifier = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
          break;
        case "action":
          action = ModelParser.parse(jsonParser, MissionControlStatsAction.class);
          break;
        case "request_metadata":
          request_metadata = ModelParser.parse(jsonParser, MissionControlStatsRequestMetadata.class);
          break;
        case "suggestion":
          suggestion = ModelParser.parse(jsonParser, SuggestionItem.class);
          break;
        case "filters":
          filters = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsFilter>>() {});
          break;
        case "visible_columns":
          visible_columns = jsonParser.readValueAs(new TypeReference<List<String>>() {});
          break;
        // skipChildren jumps past a nested object or array of an unknown key and does nothing for
        // a scalar, so the next nextToken lands on the following field name.
        default:
          jsonParser.skipChildren();
          break;
      }
    }
    // Each absent required name is appended with a leading space, so with both absent the message
    // reads "Missing required properties: item_type identifier".
    String missing = "";
    if (item_type == null) {
      missing = missing + " item_type";
    }
    if (identifier == null) {
      missing = missing + " identifier";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_MissionControlStatsSectionFavorites(
        item_type, title, sub_title, horizontal, analytics_name, section_header, landingPage, deepLink, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
  }
}
