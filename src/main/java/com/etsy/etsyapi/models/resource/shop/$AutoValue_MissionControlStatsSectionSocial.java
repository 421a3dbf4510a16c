/*
 * Reads one JSON object through a Jackson streaming parser and produces a
 * MissionControlStatsSectionSocial value from it. The static read method visits each key and
 * stores recognized fields in local variables. Nested objects go to ModelParser.parse and lists to
 * readValueAs, while unknown keys are skipped, so the parser moves only forward. After the object
 * ends, item_type and identifier are required before all 21 values reach the
 * AutoValue_MissionControlStatsSectionSocial constructor.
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

public abstract class $AutoValue_MissionControlStatsSectionSocial extends $$AutoValue_MissionControlStatsSectionSocial {

    /**
     * Passes the 21 values through to the superclass untouched and in order, with no validation
     * here.
     */
    public $AutoValue_MissionControlStatsSectionSocial(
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
     * Needs the parser positioned on this object's START_OBJECT and returns with it on the
     * matching END_OBJECT, so the caller's next nextToken moves beyond the object. Returns null
     * for any other current token; throws IllegalStateException if a required field is absent.
     */
    public static MissionControlStatsSectionSocial read(JsonParser jp) throws IOException {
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

          // A parser never advanced has a null current token and takes this path as well, so
          // callers must call nextToken once first; returning null consumes no tokens.
          if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
          }

          // Each loop pass starts on a FIELD_NAME, and each branch must stop on its value's final
          // token, or this comparison could see a nested END_OBJECT and end the loop early.
          while (jp.nextToken() != JsonToken.END_OBJECT) {
              String _fieldName = jp.getCurrentName();
              jp.nextToken();

              
              // A null value does not overwrite, so {"title":"a","title":null} keeps "a";
              // item_type or identifier given only as null is still treated as missing below.
              if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                  continue;
              }

              switch (_fieldName) {
                  case "item_type":{
                      // HTML entities are decoded, so "A &amp; B" becomes "A & B". A repeated key
                      // overwrites the earlier value.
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
                      // getValueAsBoolean yields true for JSON true, a non-zero integer such as 1,
                      // or the string "true"; 0, "yes" and other scalars give false instead of
                      // failing.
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
                      // The anonymous TypeReference subclass carries
                      // List<MissionControlStatsModuleContainer> into runtime, which List.class
                      // could not; readValueAs consumes the full array through the parser's codec.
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
                      // getFloatValue works only on numeric tokens: 2 and 2.5 succeed, a quoted
                      // "2.5" throws rather than converting, and 0.1 is held as the nearest float.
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
                      // These entries are not HTML-unescaped like the text fields above, so
                      // "&amp;" remains unchanged.
                      visibleColumns = jp.readValueAs(new com.fasterxml.jackson.core.type.TypeReference<List<String>>(){});;
                      break;
                  }
                  default:{
                      // An unknown key's object or array value is jumped over by skipChildren, so
                      // "extra":{"a":1} is skipped as a unit; for a scalar it does nothing, as the
                      // parser already sits on the whole value.
                      jp.skipChildren();
                  }
              }
          }

        // Absent required names are appended with a leading space, so both missing reads "Missing
        // required properties: item_type identifier"; empty strings pass, because only null is
        // tested.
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
        // Arguments must line up with the constructor one for one; five String and six
        // container-list parameters mean a swap would compile silently.
        return new AutoValue_MissionControlStatsSectionSocial(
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
