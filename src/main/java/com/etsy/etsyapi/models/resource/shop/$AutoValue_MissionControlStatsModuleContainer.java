/*
 * Reads one JSON object from a Jackson stream into a MissionControlStatsModuleContainer: an item
 * type plus a set of optional module slots. read maps each known JSON key to its slot, passing
 * every nested module to ModelParser.parse with that slot's type, and skips unknown keys. It
 * requires only item_type before building the AutoValue_MissionControlStatsModuleContainer. The
 * constructor passes its eleven arguments straight to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsModuleContainer extends $$AutoValue_MissionControlStatsModuleContainer {

    public $AutoValue_MissionControlStatsModuleContainer(String itemType, MissionControlStatsModuleTimeSeries series, MissionControlStatsModuleDefault pieChart, MissionControlStatsModuleDefault donutChart, MissionControlStatsModuleDefault horizontalLineChart, MissionControlStatsModuleDefault mapView, MissionControlStatsModuleVisitsOrders orders, MissionControlStatsModuleDefault inventory, MissionControlStatsModuleDefault inventoryDetail, MissionControlStatsModuleDefault searchGrid, MissionControlStatsModuleBanner banner) {
        super(itemType, series, pieChart, donutChart, horizontalLineChart, mapView, orders, inventory, inventoryDetail, searchGrid, banner);
    }

    /**
     * The parser must be on the container's START_OBJECT, or null is returned; on return it sits
     * on the matching END_OBJECT.
     */
    public static MissionControlStatsModuleContainer read(JsonParser jp) throws IOException {
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) return null;
        
        // Module slots stay null unless their key appears with a non-null value, and none of them
        // is checked after the loop.
        String itemType = null;
        MissionControlStatsModuleTimeSeries series = null;
        MissionControlStatsModuleDefault pieChart = null;
        MissionControlStatsModuleDefault donutChart = null;
        MissionControlStatsModuleDefault horizontalLineChart = null;
        MissionControlStatsModuleDefault mapView = null;
        MissionControlStatsModuleVisitsOrders orders = null;
        MissionControlStatsModuleDefault inventory = null;
        MissionControlStatsModuleDefault inventoryDetail = null;
        MissionControlStatsModuleDefault searchGrid = null;
        MissionControlStatsModuleBanner banner = null;
        
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
        
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
              continue;
            }
            
            switch(key) {
              case "item_type": {
                    itemType = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              // The JSON key line_chart fills the series slot as a
              // MissionControlStatsModuleTimeSeries.
              case "line_chart": {
                    series = ModelParser.parse(jp, MissionControlStatsModuleTimeSeries.class);
                    break;
                }
              // Seven keys (pie_chart, donut_chart, horizontal_line_chart, map_view, inventory,
              // inventory_detail and search_grid) all parse as MissionControlStatsModuleDefault.
              // Only the key decides which slot receives the value.
              case "pie_chart": {
                    pieChart = ModelParser.parse(jp, MissionControlStatsModuleDefault.class);
                    break;
                }
              case "donut_chart": {
                    donutChart = ModelParser.parse(jp, MissionControlStatsModuleDefault.class);
                    break;
                }
              case "horizontal_line_chart": {
                    horizontalLineChart = ModelParser.parse(jp, MissionControlStatsModuleDefault.class);
                    break;
                }
              case "map_view": {
                    mapView = ModelParser.parse(jp, MissionControlStatsModuleDefault.class);
                    break;
                }
              // The JSON key line_bar_combined_chart fills the orders slot as a
              // MissionControlStatsModuleVisitsOrders.
              case "line_bar_combined_chart": {
                    orders = ModelParser.parse(jp, MissionControlStatsModuleVisitsOrders.class);
                    break;
                }
              case "inventory": {
                    inventory = ModelParser.parse(jp, MissionControlStatsModuleDefault.class);
                    break;
                }
              case "inventory_detail": {
                    inventoryDetail = ModelParser.parse(jp, MissionControlStatsModuleDefault.class);
                    break;
                }
              case "search_grid": {
                    searchGrid = ModelParser.parse(jp, MissionControlStatsModuleDefault.class);
                    break;
                }
              case "banner": {
                    // The banner is parsed by ModelParser.parse as a
                    // MissionControlStatsModuleBanner.
                    banner = ModelParser.parse(jp, MissionControlStatsModuleBanner.class);
                    break;
                }
              // Skipping the whole value of an unrecognized key keeps the loop on field names, so
              // its nested contents are not read as fields of this object.
              default: {
                    jp.skipChildren();
                }
            }
        }
        
        // item_type is the only required field. A container whose item_type is null or absent
        // fails with "Missing required properties: item_type", even if every module is present.
        String missing = "";
        if (itemType == null) {
            missing += " item_type";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Absent modules are passed as null, so any module slot of the built container may be
        // null.
        return new AutoValue_MissionControlStatsModuleContainer(
            itemType,
            series,
            pieChart,
            donutChart,
            horizontalLineChart,
            mapView,
            orders,
            inventory,
            inventoryDetail,
            searchGrid,
            banner);
    }
}
