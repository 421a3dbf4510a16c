/*
 * Holds one immutable record of twenty-one values for a shop stats section: text labels, a layout
 * flag, navigation links, six lists of module containers, a numeric maximum, an action, request
 * metadata, a suggestion, filters and visible column names. The constructor takes every value at
 * once and rejects a null item_type or identifier, while all other values may be null. Accessors
 * return the stored values, and toString, equals and hashCode all walk the fields in the
 * constructor's order. The nested Builder holds mutable copies of the same values and can be
 * seeded from any existing instance through its accessors.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

/**
 * Abstract, so instances come from a concrete subclass. Each value lives twice, as a public final
 * field and as an overriding accessor that returns it, and both read the same reference.
 */
public abstract class $$AutoValue_MissionControlStatsSectionInventoryLeastViewedListings
        extends MissionControlStatsSectionInventoryLeastViewedListings {

    /**
     * Never null once constructed, because the constructor throws before assigning it. equals and
     * hashCode depend on that and call its methods without a null guard.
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
     * This list and the five container lists below are kept as the exact references the caller
     * passed. A caller that later mutates its list changes what this object reports, as well as
     * its hashCode and its equality.
     */
    public final List<MissionControlStatsModuleContainer> tabs_view;

    public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;

    public final List<MissionControlStatsModuleContainer> stacked_graphs_view;

    public final List<MissionControlStatsModuleContainer> paginated_view;

    public final List<MissionControlStatsModuleContainer> stacked_listings_view;

    public final List<MissionControlStatsModuleContainer> banner_view;

    /**
     * Compared with Float.equals, so two NaN values count as equal while 0.0f and -0.0f do not.
     */
    public final Float max_value;

    /**
     * Same rule as item_type: the constructor guarantees it is non-null, which lets equals and
     * hashCode dereference it directly.
     */
    public final String identifier;

    public final MissionControlStatsAction action;

    public final MissionControlStatsRequestMetadata request_metadata;

    public final SuggestionItem suggestion;

    public final List<MissionControlStatsFilter> filters;

    public final List<String> visible_columns;

    /**
     * Arguments must come in exactly this order, which mirrors the field order. Adjacent Strings
     * such as title and sub_title, or two List<MissionControlStatsModuleContainer> values, swapped
     * by a caller would still compile and would store the wrong values without any error.
     */
    public $$AutoValue_MissionControlStatsSectionInventoryLeastViewedListings(
            String item_type,
            String title,
            String sub_title,
            Boolean horizontal,
            String analytics_name,
            ServerDrivenLayoutSectionHeader section_header,
            ServerDrivenLayoutLandingPageLink landing_page,
            ServerDrivenLayoutDeepLink deep_link,
            List<MissionControlStatsModuleContainer> tabs_view,
            List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view,
            List<MissionControlStatsModuleContainer> stacked_graphs_view,
            List<MissionControlStatsModuleContainer> paginated_view,
            List<MissionControlStatsModuleContainer> stacked_listings_view,
            List<MissionControlStatsModuleContainer> banner_view,
            Float max_value,
            String identifier,
            MissionControlStatsAction action,
            MissionControlStatsRequestMetadata request_metadata,
            SuggestionItem suggestion,
            List<MissionControlStatsFilter> filters,
            List<String> visible_columns) {
        // Checked before any field is assigned, so a null item_type throws NullPointerException
        // with the message "Null item_type" and no object is produced.
        if (item_type == null) {
            throw new NullPointerException("Null item_type");
        }
        this.item_type = item_type;
        // From here through max_value the values are stored without checks. Null is a legal value,
        // and each later method handles it separately.
        this.title = title;
        this.sub_title = sub_title;
        this.horizontal = horizontal;
        this.analytics_name = analytics_name;
        this.section_header = section_header;
        this.landing_page = landing_page;
        this.deep_link = deep_link;
        this.tabs_view = tabs_view;
        this.line_bar_combined_graphs_view = line_bar_combined_graphs_view;
        this.stacked_graphs_view = stacked_graphs_view;
        this.paginated_view = paginated_view;
        this.stacked_listings_view = stacked_listings_view;
        this.banner_view = banner_view;
        this.max_value = max_value;
        // This check comes after fifteen assignments. A constructor that throws leaves no usable
        // instance, so the order makes no visible difference to callers.
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        // The remaining values, including the filters and visible_columns lists, are likewise
        // stored as given, null or not.
        this.action = action;
        this.request_metadata = request_metadata;
        this.suggestion = suggestion;
        this.filters = filters;
        this.visible_columns = visible_columns;
    }

    /**
     * Each accessor below just returns its field, with no copying or defaulting, so a null stored
     * value comes back as null.
     */
    @Override
    public String item_type() {
        return item_type;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String sub_title() {
        return sub_title;
    }

    @Override
    public Boolean horizontal() {
        return horizontal;
    }

    @Override
    public String analytics_name() {
        return analytics_name;
    }

    @Override
    public ServerDrivenLayoutSectionHeader section_header() {
        return section_header;
    }

    @Override
    public ServerDrivenLayoutLandingPageLink landing_page() {
        return landing_page;
    }

    @Override
    public ServerDrivenLayoutDeepLink deep_link() {
        return deep_link;
    }

    @Override
    public List<MissionControlStatsModuleContainer> tabs_view() {
        return tabs_view;
    }

    @Override
    public List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view() {
        return line_bar_combined_graphs_view;
    }

    @Override
    public List<MissionControlStatsModuleContainer> stacked_graphs_view() {
        return stacked_graphs_view;
    }

    @Override
    public List<MissionControlStatsModuleContainer> paginated_view() {
        return paginated_view;
    }

    @Override
    public List<MissionControlStatsModuleContainer> stacked_listings_view() {
        return stacked_listings_view;
    }

    @Override
    public List<MissionControlStatsModuleContainer> banner_view() {
        return banner_view;
    }

    @Override
    public Float max_value() {
        return max_value;
    }

    @Override
    public String identifier() {
        return identifier;
    }

    @Override
    public MissionControlStatsAction action() {
        return action;
    }

    @Override
    public MissionControlStatsRequestMetadata request_metadata() {
        return request_metadata;
    }

    @Override
    public SuggestionItem suggestion() {
        return suggestion;
    }

    @Override
    public List<MissionControlStatsFilter> filters() {
        return filters;
    }

    @Override
    public List<String> visible_columns() {
        return visible_columns;
    }

    /**
     * StringBuilder.append prints a null field as the text null and each list through its own
     * toString. For example, a section with only the two required values set yields item_type=...,
     * title=null, sub_title=null and so on, in constructor order.
     */
    @Override
    public String toString() {
      return new StringBuilder("MissionControlStatsSectionInventoryLeastViewedListings{")
                .append("item_type=").append(item_type).append(", ")
                .append("title=").append(title).append(", ")
                .append("sub_title=").append(sub_title).append(", ")
                .append("horizontal=").append(horizontal).append(", ")
                .append("analytics_name=").append(analytics_name).append(", ")
                .append("section_header=").append(section_header).append(", ")
                .append("landing_page=").append(landing_page).append(", ")
                .append("deep_link=").append(deep_link).append(", ")
                .append("tabs_view=").append(tabs_view).append(", ")
                .append("line_bar_combined_graphs_view=").append(line_bar_combined_graphs_view).append(", ")
                .append("stacked_graphs_view=").append(stacked_graphs_view).append(", ")
                .append("paginated_view=").append(paginated_view).append(", ")
                .append("stacked_listings_view=").append(stacked_listings_view).append(", ")
                .append("banner_view=").append(banner_view).append(", ")
                .append("max_value=").append(max_value).append(", ")
                .append("identifier=").append(identifier).append(", ")
                .append("action=").append(action).append(", ")
                .append("request_metadata=").append(request_metadata).append(", ")
                .append("suggestion=").append(suggestion).append(", ")
                .append("filters=").append(filters).append(", ")
                .append("visible_columns=").append(visible_columns)
                .append("}")
                .toString();
    }

    /**
     * Equality is by value across all twenty-one fields, not by identity or concrete class.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits the field walk.
        if (o == this) {
            return true;
        }
        // Accepts any MissionControlStatsSectionInventoryLeastViewedListings and reads the other
        // side only through its accessors. An instance of a different subclass with the same
        // values therefore compares equal.
        if (o instanceof MissionControlStatsSectionInventoryLeastViewedListings) {
            MissionControlStatsSectionInventoryLeastViewedListings that = (MissionControlStatsSectionInventoryLeastViewedListings) o;
            // The two required values are compared directly. Each optional value matches when both
            // sides are null, or when this side's equals accepts the other side's value. The &&
            // chain stops at the first mismatch.
            return (this.item_type.equals(that.item_type()))
                 && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                 && ((this.sub_title == null) ? (that.sub_title() == null) : this.sub_title.equals(that.sub_title()))
                 && ((this.horizontal == null) ? (that.horizontal() == null) : this.horizontal.equals(that.horizontal()))
                 && ((this.analytics_name == null) ? (that.analytics_name() == null) : this.analytics_name.equals(that.analytics_name()))
                 && ((this.section_header == null) ? (that.section_header() == null) : this.section_header.equals(that.section_header()))
                 && ((this.landing_page == null) ? (that.landing_page() == null) : this.landing_page.equals(that.landing_page()))
                 && ((this.deep_link == null) ? (that.deep_link() == null) : this.deep_link.equals(that.deep_link()))
                 && ((this.tabs_view == null) ? (that.tabs_view() == null) : this.tabs_view.equals(that.tabs_view()))
                 && ((this.line_bar_combined_graphs_view == null) ? (that.line_bar_combined_graphs_view() == null) : this.line_bar_combined_graphs_view.equals(that.line_bar_combined_graphs_view()))
                 && ((this.stacked_graphs_view == null) ? (that.stacked_graphs_view() == null) : this.stacked_graphs_view.equals(that.stacked_graphs_view()))
                 && ((this.paginated_view == null) ? (that.paginated_view() == null) : this.paginated_view.equals(that.paginated_view()))
                 && ((this.stacked_listings_view == null) ? (that.stacked_listings_view() == null) : this.stacked_listings_view.equals(that.stacked_listings_view()))
                 && ((this.banner_view == null) ? (that.banner_view() == null) : this.banner_view.equals(that.banner_view()))
                 && ((this.max_value == null) ? (that.max_value() == null) : this.max_value.equals(that.max_value()))
                 && (this.identifier.equals(that.identifier()))
                 && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
                 && ((this.request_metadata == null) ? (that.request_metadata() == null) : this.request_metadata.equals(that.request_metadata()))
                 && ((this.suggestion == null) ? (that.suggestion() == null) : this.suggestion.equals(that.suggestion()))
                 && ((this.filters == null) ? (that.filters() == null) : this.filters.equals(that.filters()))
                 && ((this.visible_columns == null) ? (that.visible_columns() == null) : this.visible_columns.equals(that.visible_columns()));
        }
        // Reached for null and for objects of any other type.
        return false;
    }

    /**
     * Combines the same fields that equals compares, so equal objects always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        // Seed of 1. Each step multiplies the running value by 1000003 and then XORs in one
        // field's hash, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        // Worked start: h becomes 1 * 1000003 = 1000003, then 1000003 ^ item_type.hashCode(). With
        // a hash of 0, h stays 1000003.
        h ^= this.item_type.hashCode();
        h *= 1000003;
        // A null optional field contributes 0. The running value is still multiplied for that
        // step, but the XOR has no effect.
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (this.sub_title == null) ? 0 : this.sub_title.hashCode();
        h *= 1000003;
        h ^= (this.horizontal == null) ? 0 : this.horizontal.hashCode();
        h *= 1000003;
        h ^= (this.analytics_name == null) ? 0 : this.analytics_name.hashCode();
        h *= 1000003;
        h ^= (this.section_header == null) ? 0 : this.section_header.hashCode();
        h *= 1000003;
        h ^= (this.landing_page == null) ? 0 : this.landing_page.hashCode();
        h *= 1000003;
        h ^= (this.deep_link == null) ? 0 : this.deep_link.hashCode();
        h *= 1000003;
        h ^= (this.tabs_view == null) ? 0 : this.tabs_view.hashCode();
        h *= 1000003;
        h ^= (this.line_bar_combined_graphs_view == null) ? 0 : this.line_bar_combined_graphs_view.hashCode();
        h *= 1000003;
        h ^= (this.stacked_graphs_view == null) ? 0 : this.stacked_graphs_view.hashCode();
        h *= 1000003;
        h ^= (this.paginated_view == null) ? 0 : this.paginated_view.hashCode();
        h *= 1000003;
        h ^= (this.stacked_listings_view == null) ? 0 : this.stacked_listings_view.hashCode();
        h *= 1000003;
        h ^= (this.banner_view == null) ? 0 : this.banner_view.hashCode();
        h *= 1000003;
        h ^= (this.max_value == null) ? 0 : this.max_value.hashCode();
        h *= 1000003;
        // identifier needs no null guard here, for the same reason as item_type.
        h ^= this.identifier.hashCode();
        h *= 1000003;
        h ^= (this.action == null) ? 0 : this.action.hashCode();
        h *= 1000003;
        h ^= (this.request_metadata == null) ? 0 : this.request_metadata.hashCode();
        h *= 1000003;
        h ^= (this.suggestion == null) ? 0 : this.suggestion.hashCode();
        h *= 1000003;
        h ^= (this.filters == null) ? 0 : this.filters.hashCode();
        h *= 1000003;
        h ^= (this.visible_columns == null) ? 0 : this.visible_columns.hashCode();
        // The step order matters: swapping two fields' steps changes the resulting hash, though
        // equality is unaffected.
        return h;
    }

    /**
     * Mutable holder with one public field per value of the outer type. Assignments are unchecked,
     * so a null item_type or identifier can sit here.
     */
    public static final class Builder extends ListingsBuilder {
        public String item_type;
        public String title;
        public String sub_title;
        public Boolean horizontal;
        public String analytics_name;
        public ServerDrivenLayoutSectionHeader section_header;
        public ServerDrivenLayoutLandingPageLink landing_page;
        public ServerDrivenLayoutDeepLink deep_link;
        public List<MissionControlStatsModuleContainer> tabs_view;
        public List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;
        public List<MissionControlStatsModuleContainer> stacked_graphs_view;
        public List<MissionControlStatsModuleContainer> paginated_view;
        public List<MissionControlStatsModuleContainer> stacked_listings_view;
        public List<MissionControlStatsModuleContainer> banner_view;
        public Float max_value;
        public String identifier;
        public MissionControlStatsAction action;
        public MissionControlStatsRequestMetadata request_metadata;
        public SuggestionItem suggestion;
        public List<MissionControlStatsFilter> filters;
        public List<String> visible_columns;
        /**
         * Leaves every field null.
         */
        public Builder() {
        }
        /**
         * Copies each value from source through its accessors, so any implementation works as a
         * source. Lists are copied by reference, so the builder and the source share the same list
         * objects. A null source throws NullPointerException at the first accessor call.
         */
        public Builder(MissionControlStatsSectionInventoryLeastViewedListings source) {
            this.item_type = source.item_type();
            this.title = source.title();
            this.sub_title = source.sub_title();
            this.horizontal = source.horizontal();
            this.analytics_name = source.analytics_name();
            this.section_header = source.section_header();
            this.landing_page = source.landing_page();
            this.deep_link = source.deep_link();
            this.tabs_view = source.tabs_view();
            this.line_bar_combined_graphs_view = source.line_bar_combined_graphs_view();
            this.stacked_graphs_view = source.stacked_graphs_view();
            this.paginated_view = source.paginated_view();
            this.stacked_listings_view = source.stacked_listings_view();
            this.banner_view = source.banner_view();
            this.max_value = source.max_value();
            this.identifier = source.identifier();
            this.action = source.action();
            this.request_metadata = source.request_metadata();
            this.suggestion = source.suggestion();
            this.filters = source.filters();
            this.visible_columns = source.visible_columns();
        }
    }

}
