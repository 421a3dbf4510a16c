/*
 * Holds a dashboard page as an immutable value: an optional title, metadata list and message card,
 * plus a required list of dashboard items. The constructor rejects a null item list, and equals,
 * hashCode and toString all use the four fields in the same order. The nested builder can copy the
 * four values out of an existing page.
 */
package com.etsy.etsyapi.models.resource.shop;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutMessageCard;

import java.util.List;

public abstract class $$AutoValue_MissionControlDashboardPage
        extends MissionControlDashboardPage {
    public final String title;
    public final List<Object> metadata;
    public final ServerDrivenLayoutMessageCard messageCard;
    /**
     * list is the required field, and because the constructor refuses null, equals and hashCode
     * call its methods without a guard.
     */
    public final List<DashboardItem> list;

    public $$AutoValue_MissionControlDashboardPage(String title, List<Object> metadata,
            ServerDrivenLayoutMessageCard messageCard,
            List<DashboardItem> list) {
        this.title = title;
        this.metadata = metadata;
        this.messageCard = messageCard;
        // This check runs after the three optional fields are assigned, but throwing here still
        // aborts construction, so no page with a null list is ever returned.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
    }

    @Override
    public String title() {
        return this.title;
    }

    @Override
    public List<Object> metadata() {
        return this.metadata;
    }

    @Override
    public ServerDrivenLayoutMessageCard messageCard() {
        return this.messageCard;
    }

    @Override
    public List<DashboardItem> list() {
        return this.list;
    }

    /**
     * Accepts any page of the parent type. Title, metadata and message card match when both sides
     * are null or equal, and the item list must then be equal in the same order.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MissionControlDashboardPage) {
            MissionControlDashboardPage missionControlDashboardPage = (MissionControlDashboardPage) object;
            Object value = this.title;
            if (value == null ? missionControlDashboardPage.title() == null
                    : ((String) value).equals(missionControlDashboardPage.title())) {
                value = this.metadata;
                if (value == null ? missionControlDashboardPage.metadata() == null
                        : ((List) value).equals(missionControlDashboardPage.metadata())) {
                    value = this.messageCard;
                    if ((value == null ? missionControlDashboardPage.messageCard() == null
                            : ((ServerDrivenLayoutMessageCard) value).equals(missionControlDashboardPage.messageCard()))
                            && this.list.equals(missionControlDashboardPage.list()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts at 1 and folds each field with hash = hash * 1000003 ^ fieldHash, using 0 for a null
     * optional field; the list is hashed unconditionally because it cannot be null.
     */
    @Override
    public int hashCode() {
        int hash = 1;
        Object value = this.title;
        int fieldHash = value == null ? 0 : ((String) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.metadata;
        fieldHash = value == null ? 0 : ((List) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.messageCard;
        fieldHash = value == null ? 0 : ((ServerDrivenLayoutMessageCard) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        fieldHash = this.list.hashCode();
        hash = hash * 1000003 ^ fieldHash;
        return hash;
    }

    /**
     * Prints title, metadata, messageCard and list in that order inside braces, with null fields
     * written as "null".
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MissionControlDashboardPage{title=");
        stringBuilder.append(this.title).append(", ").append("metadata=");
        stringBuilder.append(this.metadata).append(", ").append("messageCard=");
        stringBuilder.append(this.messageCard);
        stringBuilder.append(", ");
        stringBuilder.append("list=");
        return stringBuilder
                .append(this.list).append("}").toString();
    }

    public static final class PageBuilder
            extends MissionControlDashboardPage.Builder {
        public String title;
        public List<Object> metadata;
        public ServerDrivenLayoutMessageCard messageCard;
        public List<DashboardItem> list;

        public PageBuilder() {
        }

        /**
         * Copies the four accessor results by reference, so the builder shares the source page's
         * lists instead of holding copies.
         */
        public PageBuilder(MissionControlDashboardPage missionControlDashboardPage) {
            this.title = missionControlDashboardPage.title();
            this.metadata = missionControlDashboardPage.metadata();
            this.messageCard = missionControlDashboardPage.messageCard();
            this.list = missionControlDashboardPage.list();
        }

    }
}
