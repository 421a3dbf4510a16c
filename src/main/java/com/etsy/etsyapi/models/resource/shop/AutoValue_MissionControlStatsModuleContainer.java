/*
 * Wraps one stats module: an item type plus one slot per module kind, namely a time series, seven
 * MissionControlStatsModuleDefault slots for charts, map, inventory and search grid, a visits and
 * orders module and a banner, all forwarded in parameter order.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_MissionControlStatsModuleContainer extends $AutoValue_MissionControlStatsModuleContainer {

    public AutoValue_MissionControlStatsModuleContainer(String itemType, MissionControlStatsModuleTimeSeries series, MissionControlStatsModuleDefault pieChart, MissionControlStatsModuleDefault donutChart, MissionControlStatsModuleDefault horizontalLineChart, MissionControlStatsModuleDefault mapView, MissionControlStatsModuleVisitsOrders orders, MissionControlStatsModuleDefault inventory, MissionControlStatsModuleDefault inventoryDetail, MissionControlStatsModuleDefault searchGrid, MissionControlStatsModuleBanner banner) {
        super(itemType, series, pieChart, donutChart, horizontalLineChart, mapView, orders, inventory, inventoryDetail, searchGrid, banner);
    }
}
