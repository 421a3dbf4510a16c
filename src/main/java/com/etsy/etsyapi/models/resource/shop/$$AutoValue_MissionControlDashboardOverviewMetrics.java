/*
 * Holds one dashboard section of overview counts as an immutable value: an item type, title and
 * subtitle, a horizontal flag, an analytics name, a section header, a landing page link, a deep
 * link and a list of counts. The constructor rejects a null item_type and accepts null for each of
 * the other eight fields, and the accessors return the stored references unchanged. equals,
 * hashCode and toString walk the same nine fields in the same order, so two instances with equal
 * fields compare equal and hash alike. The nested builder holds the same values in mutable form
 * and can be seeded from any instance of the parent type.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public abstract class $$AutoValue_MissionControlDashboardOverviewMetrics
        extends MissionControlDashboardOverviewMetrics {
    /**
     * item_type is the one field the constructor guarantees to be non-null, which lets equals and
     * hashCode call methods on it without a null test.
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
     * The list reference is stored as given and never wrapped or copied here, so later changes to
     * that list by whoever holds it show through the accessor and change the results of equals and
     * hashCode.
     */
    public final List<MissionControlDashboardOverviewCount> overview_metrics;

    public $$AutoValue_MissionControlDashboardOverviewMetrics(String item_type, String title, String sub_title,
            Boolean horizontal, String analytics_name, ServerDrivenLayoutSectionHeader section_header,
            ServerDrivenLayoutLandingPageLink landing_page,
            ServerDrivenLayoutDeepLink deep_link, List<MissionControlDashboardOverviewCount> overview_metrics) {
        // Only item_type is checked: a null throws NullPointerException with the message "Null
        // item_type" before any field is assigned.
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
        this.overview_metrics = overview_metrics;
    }

    /**
     * Accessors return the fields directly; each one except item_type may return null.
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
    public List<MissionControlDashboardOverviewCount> overview_metrics() {
        return this.overview_metrics;
    }

    /**
     * Accepts any instance of the parent type, not only this class, and reads the other side
     * through its accessors. Fields are compared in declaration order and the first mismatch falls
     * through to false. A nullable field matches when both sides are null, or when this side's
     * value equals the other's.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MissionControlDashboardOverviewMetrics) {
            MissionControlDashboardOverviewMetrics missionControlDashboardOverviewMetrics = (MissionControlDashboardOverviewMetrics) object;
            // This side needs no null guard; if the other object's item_type() returns null,
            // String.equals returns false.
            if (this.item_type.equals(missionControlDashboardOverviewMetrics.item_type())) {
                Object value = this.title;
                if (value == null ? missionControlDashboardOverviewMetrics.title() == null
                        : ((String) value).equals(missionControlDashboardOverviewMetrics.title())) {
                    value = this.sub_title;
                    if (value == null ? missionControlDashboardOverviewMetrics.sub_title() == null
                            : ((String) value).equals(missionControlDashboardOverviewMetrics.sub_title())) {
                        value = this.horizontal;
                        if (value == null ? missionControlDashboardOverviewMetrics.horizontal() == null
                                : ((Boolean) value).equals(missionControlDashboardOverviewMetrics.horizontal())) {
                            value = this.analytics_name;
                            if (value == null ? missionControlDashboardOverviewMetrics.analytics_name() == null
                                    : ((String) value).equals(missionControlDashboardOverviewMetrics.analytics_name())) {
                                value = this.section_header;
                                if (value == null ? missionControlDashboardOverviewMetrics.section_header() == null
                                        : ((ServerDrivenLayoutSectionHeader) value)
                                        .equals(missionControlDashboardOverviewMetrics.section_header())) {
                                    value = this.landing_page;
                                    if (value == null ? missionControlDashboardOverviewMetrics.landing_page() == null
                                            : ((ServerDrivenLayoutLandingPageLink) value)
                                            .equals(missionControlDashboardOverviewMetrics.landing_page())) {
                                        value = this.deep_link;
                                        if (value == null ? missionControlDashboardOverviewMetrics.deep_link() == null
                                                : ((ServerDrivenLayoutDeepLink) value)
                                                .equals(missionControlDashboardOverviewMetrics.deep_link())) {
                                            Object metricsList = this.overview_metrics;
                                            // List equality is element by element in order, so the
                                            // same counts in a different order make the two
                                            // objects unequal.
                                            if (metricsList == null ? missionControlDashboardOverviewMetrics.overview_metrics() == null
                                                    : ((List) metricsList).equals(missionControlDashboardOverviewMetrics.overview_metrics()))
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
     * Folds the nine fields in the same order as equals, starting from 1 with hash = hash *
     * 1000003 ^ fieldHash and using 0 for a null field; int overflow simply wraps. For item_type
     * "a", whose hash is 97, the first step gives 1 * 1000003 ^ 97 = 999970.
     */
    @Override
    public int hashCode() {
        // last holds the final field's hash and stays 0 when overview_metrics is null, which
        // matches the null-as-0 rule applied to the other fields.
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
        value = this.overview_metrics;
        if (value != null) {
            last = ((List) value).hashCode();
        }
        return hash * 1000003 ^ last;
    }

    /**
     * Prints the nine fields in declaration order as name=value pairs inside braces after the type
     * name. StringBuilder writes null fields as "null", and the list is printed through its own
     * toString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MissionControlDashboardOverviewMetrics{item_type=");
        stringBuilder.append(this.item_type).append(", ").append("title=");
        stringBuilder.append(this.title).append(", ").append("sub_title=");
        stringBuilder.append(this.sub_title).append(", ").append("horizontal=");
        stringBuilder.append(this.horizontal).append(", ").append("analytics_name=");
        stringBuilder.append(this.analytics_name).append(", ").append("section_header=");
        stringBuilder.append(this.section_header).append(", ").append("landing_page=");
        stringBuilder.append(this.landing_page).append(", ").append("deep_link=");
        stringBuilder.append(this.deep_link).append(", ").append("overview_metrics=");
        return stringBuilder.append(this.overview_metrics).append("}").toString();
    }

    /**
     * Mutable holder for the same nine values under camelCase names; every field is public and
     * starts null. The builder does not check itemType for null itself; that rule is enforced by
     * the value class constructor.
     */
    public static final class OverviewMetricsBuilder
            extends MissionControlDashboardOverviewMetrics.Builder {
        public String itemType;
        public String title;
        public String subTitle;
        public Boolean horizontal;
        public String analyticsName;
        public ServerDrivenLayoutSectionHeader sectionHeader;
        public ServerDrivenLayoutLandingPageLink landingPage;
        public ServerDrivenLayoutDeepLink deepLink;
        public List<MissionControlDashboardOverviewCount> overviewMetrics;

        public OverviewMetricsBuilder() {
        }

        /**
         * Reads each accessor of the given value into the matching builder field. The references
         * are taken as returned and no list is copied here, so the builder and the source share
         * the same overview_metrics list object.
         */
        public OverviewMetricsBuilder(MissionControlDashboardOverviewMetrics missionControlDashboardOverviewMetrics) {
            this.itemType = missionControlDashboardOverviewMetrics.item_type();
            this.title = missionControlDashboardOverviewMetrics.title();
            this.subTitle = missionControlDashboardOverviewMetrics.sub_title();
            this.horizontal = missionControlDashboardOverviewMetrics.horizontal();
            this.analyticsName = missionControlDashboardOverviewMetrics.analytics_name();
            this.sectionHeader = missionControlDashboardOverviewMetrics.section_header();
            this.landingPage = missionControlDashboardOverviewMetrics.landing_page();
            this.deepLink = missionControlDashboardOverviewMetrics.deep_link();
            this.overviewMetrics = missionControlDashboardOverviewMetrics.overview_metrics();
        }

    }
}
