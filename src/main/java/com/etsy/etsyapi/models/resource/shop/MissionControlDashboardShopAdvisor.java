/*
 * Defines a Parcelable dashboard item whose content is a list of
 * MissionControlDashboardShopAdvisorItem suggestions, next to the shared card values: analytics
 * name, item type, titles, orientation, section header, landing page and deep link. create
 * forwards its nine arguments in order to AutoValue_MissionControlDashboardShopAdvisor, and read
 * passes JSON parsing to $AutoValue_MissionControlDashboardShopAdvisor. Both builder methods
 * return ShopAdvisorBuilder, which starts empty or from an existing advisor, through the empty
 * Builder type declared here.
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

public abstract class MissionControlDashboardShopAdvisor implements DashboardItem, Parcelable {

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
     * The advisor suggestions are the content specific to this card; the other members match the
     * sibling dashboard items.
     */
    public abstract List<MissionControlDashboardShopAdvisorItem> shop_advisor_suggestions();

    /**
     * The order must match the AutoValue constructor; analyticsName, itemType, subTitle and title
     * share the String type, so a swap compiles silently and mislabels the card.
     */
    public static MissionControlDashboardShopAdvisor create(
            final String analyticsName,
            final String itemType,
            final String subTitle,
            final Boolean horizontal,
            final String title,
            final ServerDrivenLayoutSectionHeader sectionHeader,
            final ServerDrivenLayoutLandingPageLink landingPage,
            final ServerDrivenLayoutDeepLink deepLink,
            final List<MissionControlDashboardShopAdvisorItem> shopAdvisorSuggestions) {
        return new AutoValue_MissionControlDashboardShopAdvisor(
                analyticsName,
                itemType,
                subTitle,
                horizontal,
                title,
                sectionHeader,
                landingPage,
                deepLink,
                shopAdvisorSuggestions
        );
    }

    /**
     * All parsing rules, including handling of absent or non-object input, belong to the generated
     * reader.
     */
    public static MissionControlDashboardShopAdvisor read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlDashboardShopAdvisor.read(parser);
    }

    public static Builder builder() {
        return new $$AutoValue_MissionControlDashboardShopAdvisor.ShopAdvisorBuilder();
    }

    /**
     * The given advisor is passed to ShopAdvisorBuilder's constructor so the builder starts from
     * its values.
     */
    public static Builder builder(final MissionControlDashboardShopAdvisor advisor) {
        return new $$AutoValue_MissionControlDashboardShopAdvisor.ShopAdvisorBuilder(advisor);
    }

    /**
     * Has no members here; ShopAdvisorBuilder must extend it, and callers reach builder behavior
     * only through what that subclass exposes.
     */
    public abstract static class Builder {

    }
}
