/*
 * Defines a Parcelable dashboard item that combines a list of StatsOverview entries with the
 * layout values every dashboard card carries: analytics name, item type, titles, orientation,
 * section header, landing page and deep link. create passes its nine arguments in declaration
 * order to AutoValue_MissionControlDashboardLegacyStats, and read hands JSON parsing to
 * $AutoValue_MissionControlDashboardLegacyStats. Both builder methods return the nested
 * MissionControlDashboardLegacyStatsBuilder, either empty or seeded with an existing instance, and
 * it must extend the empty Builder declared here.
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

public abstract class MissionControlDashboardLegacyStats implements DashboardItem, Parcelable {

    public abstract String analytics_name();

    public abstract String item_type();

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
     * The stats list is the only member that sets this item apart from the other dashboard cards.
     */
    public abstract List<StatsOverview> stats();

    /**
     * The argument order must match the AutoValue constructor; analyticsName, itemType, subTitle
     * and title are all Strings, so swapping any two still compiles but mislabels the item.
     */
    public static MissionControlDashboardLegacyStats create(
            final String analyticsName,
            final String itemType,
            final String subTitle,
            final Boolean horizontal,
            final String title,
            final ServerDrivenLayoutSectionHeader sectionHeader,
            final ServerDrivenLayoutLandingPageLink landingPage,
            final ServerDrivenLayoutDeepLink deepLink,
            final List<StatsOverview> stats) {
        return new AutoValue_MissionControlDashboardLegacyStats(
                analyticsName,
                itemType,
                subTitle,
                horizontal,
                title,
                sectionHeader,
                landingPage,
                deepLink,
                stats
        );
    }

    /**
     * Parsing, including how a non-object token is handled, is left entirely to the generated
     * reader.
     */
    public static MissionControlDashboardLegacyStats read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlDashboardLegacyStats.read(parser);
    }

    public static Builder builder() {
        return new $$AutoValue_MissionControlDashboardLegacyStats.MissionControlDashboardLegacyStatsBuilder();
    }

    /**
     * The given instance is passed to the builder's constructor, so the new builder starts from
     * that instance's values.
     */
    public static Builder builder(final MissionControlDashboardLegacyStats stats) {
        return new $$AutoValue_MissionControlDashboardLegacyStats.MissionControlDashboardLegacyStatsBuilder(stats);
    }

    /**
     * Declares no members here; builder methods return it, so callers see only what the generated
     * subclass adds through this type.
     */
    public abstract static class Builder {

    }
}
