/*
 * Holds one shop-advisor dashboard section as an immutable value: an item type, title and
 * subtitle, a horizontal flag, an analytics name, a section header, two links and a list of
 * suggestion items. item_type must be non-null and the other eight fields may be null. equals,
 * hashCode and toString all walk the nine fields in declaration order, so equal field values
 * always give equal hashes. The nested builder mirrors the fields in mutable form and can be
 * filled from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public abstract class $$AutoValue_MissionControlDashboardShopAdvisor
        extends MissionControlDashboardShopAdvisor {
    /**
     * item_type is guaranteed non-null by the constructor, so the methods below dereference it
     * directly.
     */
    public final String item_type;
    public final String title;
    public final String sub_title;
    public final Boolean horizontal;
    public final String analytics_name;
    public final ServerDrivenLayoutSectionHeader section_header;
    public final ServerDrivenLayoutLandingPageLink landing_page;
    public final ServerDrivenLayoutDeepLink deep_link;
    /**
     * Stored as the reference passed in, so any change to that list after construction is seen by
     * the accessor, by equals and by hashCode.
     */
    public final List<MissionControlDashboardShopAdvisorItem> shop_advisor_suggestions;

    public $$AutoValue_MissionControlDashboardShopAdvisor(String item_type, String title, String sub_title,
            Boolean horizontal, String analytics_name, ServerDrivenLayoutSectionHeader section_header,
            ServerDrivenLayoutLandingPageLink landing_page,
            ServerDrivenLayoutDeepLink deep_link, List<MissionControlDashboardShopAdvisorItem> shop_advisor_suggestions) {
        // The single null check; a null item_type throws NullPointerException with the message
        // "Null item_type" before any field is set.
        if (item_type == null) {
            throw new NullPointerException("Null item_type");
        }
        this.item_type = item_type;
        this.title = title;
        this.sub_title = sub_title;
        this.horizontal = horizontal;
        this.analytics_name = analytics_name;
        this.section_header = section_header;
        this.landing_page = landing_page;
        this.deep_link = deep_link;
        this.shop_advisor_suggestions = shop_advisor_suggestions;
    }

    /**
     * Each accessor hands back its field unchanged; all of them except item_type can return null.
     */
    @Override
    public String item_type() {
        return this.item_type;
    }

    @Override
    public String title() {
        return this.title;
    }

    @Override
    public String sub_title() {
        return this.sub_title;
    }

    @Override
    public Boolean horizontal() {
        return this.horizontal;
    }

    @Override
    public String analytics_name() {
        return this.analytics_name;
    }

    @Override
    public ServerDrivenLayoutSectionHeader section_header() {
        return this.section_header;
    }

    @Override
    public ServerDrivenLayoutLandingPageLink landing_page() {
        return this.landing_page;
    }

    @Override
    public ServerDrivenLayoutDeepLink deep_link() {
        return this.deep_link;
    }

    @Override
    public List<MissionControlDashboardShopAdvisorItem> shop_advisor_suggestions() {
        return this.shop_advisor_suggestions;
    }

    /**
     * Compares against any instance of the parent type through its accessors, checking fields in
     * declaration order and returning false at the first difference. Two nulls count as a match
     * for an optional field; otherwise this side's equals decides.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MissionControlDashboardShopAdvisor) {
            MissionControlDashboardShopAdvisor missionControlDashboardShopAdvisor = (MissionControlDashboardShopAdvisor) object;
            // If the other object's item_type() returns null, String.equals yields false, so no
            // extra guard is needed here.
            if (this.item_type.equals(missionControlDashboardShopAdvisor.item_type())) {
                Object value = this.title;
                if (value == null ? missionControlDashboardShopAdvisor.title() == null
                        : ((String) value).equals(missionControlDashboardShopAdvisor.title())) {
                    value = this.sub_title;
                    if (value == null ? missionControlDashboardShopAdvisor.sub_title() == null
                            : ((String) value).equals(missionControlDashboardShopAdvisor.sub_title())) {
                        value = this.horizontal;
                        if (value == null ? missionControlDashboardShopAdvisor.horizontal() == null
                                : ((Boolean) value).equals(missionControlDashboardShopAdvisor.horizontal())) {
                            value = this.analytics_name;
                            if (value == null ? missionControlDashboardShopAdvisor.analytics_name() == null
                                    : ((String) value).equals(missionControlDashboardShopAdvisor.analytics_name())) {
                                value = this.section_header;
                                if (value == null ? missionControlDashboardShopAdvisor.section_header() == null
                                        : ((ServerDrivenLayoutSectionHeader) value)
                                        .equals(missionControlDashboardShopAdvisor.section_header())) {
                                    value = this.landing_page;
                                    if (value == null ? missionControlDashboardShopAdvisor.landing_page() == null
                                            : ((ServerDrivenLayoutLandingPageLink) value)
                                            .equals(missionControlDashboardShopAdvisor.landing_page())) {
                                        value = this.deep_link;
                                        if (value == null ? missionControlDashboardShopAdvisor.deep_link() == null
                                                : ((ServerDrivenLayoutDeepLink) value)
                                                .equals(missionControlDashboardShopAdvisor.deep_link())) {
                                            Object suggestionsList = this.shop_advisor_suggestions;
                                            // The suggestion lists must hold equal items in the
                                            // same order; a reordered list makes the objects
                                            // unequal.
                                            if (suggestionsList == null ? missionControlDashboardShopAdvisor.shop_advisor_suggestions() == null
                                                    : ((List) suggestionsList).equals(missionControlDashboardShopAdvisor.shop_advisor_suggestions()))
                                                return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in equals order, computes hash = hash * 1000003 ^ fieldHash,
     * treating null as 0; overflow wraps silently. For example, an item_type of "a" (hash 97)
     * turns the first step into 1 * 1000003 ^ 97 = 999970.
     */
    @Override
    public int hashCode() {
        // Stays 0 when shop_advisor_suggestions is null, so a missing list hashes the same way as
        // the other null fields.
        int last = 0;
        int hash = 1;
        hash = hash * 1000003 ^ this.item_type.hashCode();
        Object value = this.title;
        int fieldHash = value == null ? 0 : ((String) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.sub_title;
        fieldHash = value == null ? 0 : ((String) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.horizontal;
        fieldHash = value == null ? 0 : ((Boolean) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.analytics_name;
        fieldHash = value == null ? 0 : ((String) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.section_header;
        fieldHash = value == null ? 0 : ((ServerDrivenLayoutSectionHeader) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.landing_page;
        fieldHash = value == null ? 0 : ((ServerDrivenLayoutLandingPageLink) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.deep_link;
        fieldHash = value == null ? 0 : ((ServerDrivenLayoutDeepLink) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.shop_advisor_suggestions;
        if (value != null) {
            last = ((List) value).hashCode();
        }
        return hash * 1000003 ^ last;
    }

    /**
     * Writes the type name and then the nine fields as name=value pairs in declaration order; null
     * fields appear as "null", and the suggestion list uses its own toString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MissionControlDashboardShopAdvisor{item_type=");
        stringBuilder.append(this.item_type).append(", ").append("title=");
        stringBuilder.append(this.title).append(", ").append("sub_title=");
        stringBuilder.append(this.sub_title).append(", ").append("horizontal=");
        stringBuilder.append(this.horizontal).append(", ").append("analytics_name=");
        stringBuilder.append(this.analytics_name).append(", ").append("section_header=");
        stringBuilder.append(this.section_header).append(", ").append("landing_page=");
        stringBuilder.append(this.landing_page).append(", ").append("deep_link=");
        stringBuilder.append(this.deep_link).append(", ").append("shop_advisor_suggestions=");
        return stringBuilder.append(this.shop_advisor_suggestions).append("}").toString();
    }

    /**
     * Mutable counterpart with camelCase public fields that all start null; nothing in this
     * builder rejects a null itemType, because that check belongs to the value class constructor.
     */
    public static final class ShopAdvisorBuilder
            extends MissionControlDashboardShopAdvisor.Builder {
        public String itemType;
        public String title;
        public String subTitle;
        public Boolean horizontal;
        public String analyticsName;
        public ServerDrivenLayoutSectionHeader sectionHeader;
        public ServerDrivenLayoutLandingPageLink landingPage;
        public ServerDrivenLayoutDeepLink deepLink;
        public List<MissionControlDashboardShopAdvisorItem> shopAdvisorSuggestions;

        public ShopAdvisorBuilder() {
        }

        /**
         * Fills each builder field from the matching accessor. No list is copied here, so the
         * builder refers to the same suggestion list object the source returns.
         */
        public ShopAdvisorBuilder(MissionControlDashboardShopAdvisor missionControlDashboardShopAdvisor) {
            this.itemType = missionControlDashboardShopAdvisor.item_type();
            this.title = missionControlDashboardShopAdvisor.title();
            this.subTitle = missionControlDashboardShopAdvisor.sub_title();
            this.horizontal = missionControlDashboardShopAdvisor.horizontal();
            this.analyticsName = missionControlDashboardShopAdvisor.analytics_name();
            this.sectionHeader = missionControlDashboardShopAdvisor.section_header();
            this.landingPage = missionControlDashboardShopAdvisor.landing_page();
            this.deepLink = missionControlDashboardShopAdvisor.deep_link();
            this.shopAdvisorSuggestions = missionControlDashboardShopAdvisor.shop_advisor_suggestions();
        }
    }
}
