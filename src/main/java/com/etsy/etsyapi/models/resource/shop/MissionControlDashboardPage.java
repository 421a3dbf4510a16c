/*
 * Defines the top-level dashboard page model: a title, an untyped metadata list, a server-driven
 * message card and an ordered list of DashboardItem cards. create builds
 * AutoValue_MissionControlDashboardPage, which also handles parceling, and read delegates JSON
 * parsing to $AutoValue_MissionControlDashboardPage. The builder methods return PageBuilder,
 * either empty or seeded with an existing page.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcelable;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutMessageCard;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.List;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;

public abstract class MissionControlDashboardPage implements Parcelable {

    public abstract String title();

    /**
     * Metadata is typed as List of Object, so callers must check element types themselves.
     */
    public abstract List<Object> metadata();

    public abstract ServerDrivenLayoutMessageCard messageCard();

    /**
     * Elements can be any DashboardItem, for example the legacy stats, overview metrics or shop
     * advisor cards.
     */
    public abstract List<DashboardItem> list();

    public static MissionControlDashboardPage create(
            final String title,
            final List<Object> metadata,
            final ServerDrivenLayoutMessageCard messageCard,
            final List<DashboardItem> list
    ) {
        // Values are passed in the same order that the Parcelable subclass writes and reads them.
        return new AutoValue_MissionControlDashboardPage(title, metadata, messageCard, list);
    }

    public static MissionControlDashboardPage read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlDashboardPage.read(parser);
    }


    public static Builder builder() {
        return new $$AutoValue_MissionControlDashboardPage.PageBuilder();
    }

    /**
     * The existing page is passed to PageBuilder's constructor as its starting values.
     */
    public static Builder builder(final MissionControlDashboardPage page) {
        return new $$AutoValue_MissionControlDashboardPage.PageBuilder(page);
    }

    /**
     * Declares nothing here; PageBuilder must extend it to be returned by the builder methods.
     */
    public abstract static class Builder {

    }
}
