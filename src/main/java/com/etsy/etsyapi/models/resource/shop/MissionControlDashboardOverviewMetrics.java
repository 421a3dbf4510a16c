/*
 * Defines a Parcelable dashboard item holding a list of MissionControlDashboardOverviewCount
 * metrics next to the shared card values: analytics name, item type, titles, orientation, section
 * header, landing page and deep link. create forwards its nine arguments in order to
 * AutoValue_MissionControlDashboardOverviewMetrics, and read delegates JSON parsing to
 * $AutoValue_MissionControlDashboardOverviewMetrics. builder() gives an empty
 * OverviewMetricsBuilder, and builder(metrics) gives one seeded with an existing item; both are
 * returned through the empty Builder type declared here.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcelable;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.List;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;

public abstract class MissionControlDashboardOverviewMetrics implements DashboardItem, Parcelable {

    public abstract String analytics_name();

    public abstract String item_type();

    /**
     * These three overrides fulfil the DashboardItem contract; the rest are specific to this card.
     */
    @Override
    public abstract String sub_title();

    @Override
    public abstract Boolean horizontal();

    @Override
    public abstract String title();

    public abstract ServerDrivenLayoutSectionHeader section_header();

    public abstract ServerDrivenLayoutLandingPageLink landing_page();

    public abstract ServerDrivenLayoutDeepLink deep_link();

    /**
     * The metric counts are what this card adds on top of the shared layout values.
     */
    public abstract List<MissionControlDashboardOverviewCount> overview_metrics();

    /**
     * Arguments must stay in this order for the AutoValue constructor; the four String parameters
     * can be swapped without a compile error, so check any reordering by hand.
     */
    public static MissionControlDashboardOverviewMetrics create(
            final String analyticsName,
            final String itemType,
            final String subTitle,
            final Boolean horizontal,
            final String title,
            final ServerDrivenLayoutSectionHeader sectionHeader,
            final ServerDrivenLayoutLandingPageLink landingPage,
            final ServerDrivenLayoutDeepLink deepLink,
            final List<MissionControlDashboardOverviewCount> overviewMetrics
    ) {
        return new AutoValue_MissionControlDashboardOverviewMetrics(
                analyticsName,
                itemType,
                subTitle,
                horizontal,
                title,
                sectionHeader,
                landingPage,
                deepLink,
                overviewMetrics
        );
    }

    /**
     * The generated reader decides how missing or non-object input is handled.
     */
    public static MissionControlDashboardOverviewMetrics read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlDashboardOverviewMetrics.read(parser);
    }

    public static Builder builder() {
        return new $$AutoValue_MissionControlDashboardOverviewMetrics.OverviewMetricsBuilder();
    }

    /**
     * The existing metrics object is handed to the builder's constructor so that its values are
     * the starting point.
     */
    public static Builder builder(final MissionControlDashboardOverviewMetrics metrics) {
        return new $$AutoValue_MissionControlDashboardOverviewMetrics.OverviewMetricsBuilder(metrics);
    }

    /**
     * Has no members here; both builder methods return this type, and the generated
     * OverviewMetricsBuilder subclass supplies the behavior.
     */
    public abstract static class Builder {

    }
}
