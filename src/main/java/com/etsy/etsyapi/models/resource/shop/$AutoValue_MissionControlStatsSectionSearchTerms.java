/*
 * Builds a MissionControlStatsSectionSearchTerms value from one JSON object read through a Jackson
 * streaming parser. The static read method steps through the object's keys and stores each known
 * field in a local variable. Nested objects are delegated to ModelParser.parse, lists to
 * readValueAs, and unrecognized keys are skipped, so the parser never backtracks. Once the object
 * closes, it requires item_type and identifier and passes all 21 values to the
 * AutoValue_MissionControlStatsSectionSearchTerms constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsSectionSearchTerms extends $$AutoValue_MissionControlStatsSectionSearchTerms {

    /**
     * Forwards the 21 values unchanged and in the same order to the superclass, validating nothing
     * itself.
     */
    public $AutoValue_MissionControlStatsSectionSearchTerms(
            String itemType,
            String title,
            String subTitle,
            Boolean horizontal,
            String analyticsName,
            ServerDrivenLayoutSectionHeader sectionHeader,
            ServerDrivenLayoutLandingPageLink landingPage,
            ServerDrivenLayoutDeepLink deepLink,
            List<MissionControlStatsModuleContainer> tabsView,
            List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView,
            List<MissionControlStatsModuleContainer> stackedGraphsView,
            List<MissionControlStatsModuleContainer> paginatedView,
            List<MissionControlStatsModuleContainer> stackedListingsView,
            List<MissionControlStatsModuleContainer> bannerView,
            Float maxValue,
            String identifier,
            MissionControlStatsAction action,
            MissionControlStatsRequestMetadata requestMetadata,
            SuggestionItem suggestion,
            List<MissionControlStatsFilter> filters,
            List<String> visibleColumns) {
        super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, action, requestMetadata, suggestion, filters, visibleColumns);
    }

    /**
     * Expects the parser on this object's START_OBJECT and leaves it on the matching END_OBJECT,
     * so the caller's next nextToken continues after the object. Any other starting token yields
     * null; a missing required field yields IllegalStateException.
     */
    public static MissionControlStatsSectionSearchTerms read(JsonParser jp) throws IOException {
          String itemType = null;
          String title = null;
          String subTitle = null;
          Boolean horizontal = null;
          String analyticsName = null;
          ServerDrivenLayoutSectionHeader sectionHeader = null;
          ServerDrivenLayoutLandingPageLink landingPage = null;
          ServerDrivenLayoutDeepLink deepLink = null;
          List<MissionControlStatsModuleContainer> tabsView = null;
          List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView = null;
          List<MissionControlStatsModuleContainer> stackedGraphsView = null;
          List<MissionControlStatsModuleContainer> paginatedView = null;
          List<MissionControlStatsModuleContainer> stackedListingsView = null;
          List<MissionControlStatsModuleContainer> bannerView = null;
          Float maxValue = null;
          String identifier = null;
          MissionControlStatsAction action = null;
          MissionControlStatsRequestMetadata requestMetadata = null;
          SuggestionItem suggestion = null;
          List<MissionControlStatsFilter> filters = null;
          List<String> visibleColumns = null;

          // A parser not yet advanced reports a null current token and ends up here too, so
          // callers call nextToken once before read; no tokens are consumed when returning null.
          if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
          }

          // Every iteration begins on a FIELD_NAME; each branch must finish on its value's last
          // token, or this check could hit a nested object's END_OBJECT and exit too soon.
          while (jp.nextToken() != JsonToken.END_OBJECT) {
              String _fieldName = jp.getCurrentName();
              jp.nextToken();

              
              // JSON null is skipped instead of assigned, so {"title":"a","title":null} keeps "a";
              // a required field seen only as null is still reported missing after the loop.
              if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                  continue;
              }

              switch (_fieldName) {
                  case "item_type":{
                      // HTML entities are decoded, so "A &amp; B" becomes "A & B". With duplicate
                      // keys the last value is kept.
                      itemType = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());;
                      break;
                  }
                  case "title":{
                      title = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());;
                      break;
                  }
                  case "sub_title":{
                      subTitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());;
                      break;
                  }
                  case "horizontal":{
                      // getValueAsBoolean returns true for JSON true, a non-zero integer such as
                      // 1, or the text "true"; 0, "yes" and other scalars become false without an
                      // error.
                      horizontal = jp.getValueAsBoolean();;
                      break;
                  }
                  case "analytics_name":{
                      analyticsName = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());;
                      break;
                  }
                  case "section_header":{
                      sectionHeader = ModelParser.parse(jp, ServerDrivenLayoutSectionHeader.class);;
                      break;
                  }
                  case "landing_page":{
                      landingPage = ModelParser.parse(jp, ServerDrivenLayoutLandingPageLink.class);;
                      break;
                  }
                  case "deep_link":{
                      deepLink = ModelParser.parse(jp, ServerDrivenLayoutDeepLink.class);;
                      break;
                  }
                  case "tabs_view":{
                      // An anonymous TypeReference subclass preserves the generic type
                      // List<MissionControlStatsModuleContainer> at runtime, which List.class
                      // cannot; readValueAs reads the entire array via the parser's codec.
                      tabsView = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<MissionControlStatsModuleContainer>>(){});;
                      break;
                  }
                  case "line_bar_combined_graphs_view":{
                      lineBarCombinedGraphsView = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<MissionControlStatsModuleContainer>>(){});;
                      break;
                  }
                  case "stacked_graphs_view":{
                      stackedGraphsView = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<MissionControlStatsModuleContainer>>(){});;
                      break;
                  }
                  case "paginated_view":{
                      paginatedView = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<MissionControlStatsModuleContainer>>(){});;
                      break;
                  }
                  case "stacked_listings_view":{
                      stackedListingsView = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<MissionControlStatsModuleContainer>>(){});;
                      break;
                  }
                  case "banner_view":{
                      bannerView = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<MissionControlStatsModuleContainer>>(){});;
                      break;
                  }
                  case "max_value":{
                      // getFloatValue accepts only numeric tokens: 2 or 2.5 are read, a quoted
                      // "2.5" throws rather than converting, and 0.1 becomes the nearest float.
                      maxValue = jp.getFloatValue();;
                      break;
                  }
                  case "identifier":{
                      identifier = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());;
                      break;
                  }
                  case "action":{
                      action = ModelParser.parse(jp, MissionControlStatsAction.class);;
                      break;
                  }
                  case "request_metadata":{
                      requestMetadata = ModelParser.parse(jp, MissionControlStatsRequestMetadata.class);;
                      break;
                  }
                  case "suggestion":{
                      suggestion = ModelParser.parse(jp, SuggestionItem.class);;
                      break;
                  }
                  case "filters":{
                      filters = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<MissionControlStatsFilter>>(){});;
                      break;
                  }
                  case "visible_columns":{
                      // These list entries skip the HTML unescaping applied to the text fields
                      // above, so "&amp;" is kept literally.
                      visibleColumns = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<String>>(){});;
                      break;
                  }
                  default:{
                      // When an unknown key holds an object or array, skipChildren advances to its
                      // closing token, so "extra":{"a":1} is skipped in one step; for a scalar it
                      // is a no-op, as the parser already sits on the whole value.
                      jp.skipChildren();
                  }
              }
          }

        // Each missing required name is added with a leading space, giving "Missing required
        // properties: item_type identifier" when both are absent; an empty string passes, since
        // only null is checked.
        String missing = "";
        if (itemType == null) {
          missing += " item_type";
        }
        if (identifier == null) {
          missing += " identifier";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Argument order has to match the constructor exactly; with five String and six
        // container-list parameters, a swap between neighbours would still compile.
        return new AutoValue_MissionControlStatsSectionSearchTerms(
            itemType,
            title,
            subTitle,
            horizontal,
            analyticsName,
            sectionHeader,
            landingPage,
            deepLink,
            tabsView,
            lineBarCombinedGraphsView,
            stackedGraphsView,
            paginatedView,
            stackedListingsView,
            bannerView,
            maxValue,
            identifier,
            action,
            requestMetadata,
            suggestion,
            filters,
            visibleColumns);
    }
}
