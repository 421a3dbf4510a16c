/*
 * Holds one stats section banner as an immutable value with 21 fields, two of them required. The
 * constructor rejects a null item_type or identifier and stores every other value as given, nulls
 * included. The accessors return the fields directly. equals, hashCode and toString all walk the
 * fields in the same declaration order, so changing one of the three means changing all of them.
 * The nested Builder collects values in public mutable fields, or copies them from an existing
 * banner so that a few can be changed.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

/**
 * Every field is public and final, so any code can read it but nothing can reassign it after
 * construction. The lists and other objects are held by reference, so their contents can still be
 * changed by whoever else holds them.
 */
public abstract class $$AutoValue_MissionControlStatsSectionBanner extends MissionControlStatsSectionBanner {
    /**
     * Required. The constructor throws if this is null, so equals and hashCode call methods on it
     * without a null check.
     */
    public final String item_type;
    public final String title;
    public final String sub_title;
    /**
     * Boxed rather than primitive so that null can mean "not given". A caller that unboxes it to
     * boolean gets a NullPointerException when it is null.
     */
    public final Boolean horizontal;
    public final String analytics_name;
    public final ServerDrivenLayoutSectionHeader section_header;
    public final ServerDrivenLayoutLandingPageLink landing_page;
    public final ServerDrivenLayoutDeepLink deep_link;
    public final List<MissionControlStatsModuleContainer> tabs_view;
    public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;
    public final List<MissionControlStatsModuleContainer> stacked_graphs_view;
    public final List<MissionControlStatsModuleContainer> paginated_view;
    public final List<MissionControlStatsModuleContainer> stacked_listings_view;
    public final List<MissionControlStatsModuleContainer> banner_view;
    /**
     * Boxed like horizontal, so null is a valid value and must be checked before unboxing to
     * float.
     */
    public final Float max_value;
    /**
     * Required, the second field the constructor refuses as null. equals and hashCode rely on that
     * just as they do for item_type.
     */
    public final String identifier;
    public final MissionControlStatsAction action;
    public final MissionControlStatsRequestMetadata request_metadata;
    public final SuggestionItem suggestion;
    public final List<MissionControlStatsFilter> filters;
    public final List<String> visible_columns;

    /**
     * Takes values in field declaration order, and the two required ones are checked where they
     * are assigned. If both item_type and identifier are null, only the item_type message is
     * reported, because that check throws first. A throw means no object is returned.
     */
    public $$AutoValue_MissionControlStatsSectionBanner(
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
        // Checked before any assignment, so a null item_type stops construction at once with the
        // message "Null item_type".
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
        this.tabs_view = tabs_view;
        this.line_bar_combined_graphs_view = line_bar_combined_graphs_view;
        this.stacked_graphs_view = stacked_graphs_view;
        this.paginated_view = paginated_view;
        this.stacked_listings_view = stacked_listings_view;
        this.banner_view = banner_view;
        this.max_value = max_value;
        // Checked after the earlier fields are assigned, but the exception still means the
        // half-filled object never reaches the caller.
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        this.action = action;
        this.request_metadata = request_metadata;
        this.suggestion = suggestion;
        this.filters = filters;
        this.visible_columns = visible_columns;
    }

    /**
     * Each accessor returns its stored reference as is, so a nullable field comes back as null
     * when it was never set.
     */
    @Override
    public MissionControlStatsAction action() {
        return action;
    }

    @Override
    public String analytics_name() {
        return analytics_name;
    }

    @Override
    public List<MissionControlStatsModuleContainer> banner_view() {
        return banner_view;
    }

    @Override
    public ServerDrivenLayoutDeepLink deep_link() {
        return deep_link;
    }

    /**
     * Accepts any MissionControlStatsSectionBanner, not only this class, and reads the other side
     * through its accessors. Another implementation with equal values therefore compares equal.
     * Every optional field uses a null-safe comparison: two nulls match, and null never matches a
     * non-null value. Lists match by List.equals, so the same elements in a different order do not
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MissionControlStatsSectionBanner) {
            MissionControlStatsSectionBanner that = (MissionControlStatsSectionBanner) o;
            // item_type and identifier are compared without a null guard on this side, since the
            // constructor guarantees both are set. If the other object returns null for either,
            // equals returns false. max_value uses Float.equals, which treats two NaN values as
            // equal and 0.0f and -0.0f as different.
            return this.item_type.equals(that.item_type())
                && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                && (this.sub_title == null ? that.sub_title() == null : this.sub_title.equals(that.sub_title()))
                && (this.horizontal == null ? that.horizontal() == null : this.horizontal.equals(that.horizontal()))
                && (this.analytics_name == null ? that.analytics_name() == null : this.analytics_name.equals(that.analytics_name()))
                && (this.section_header == null ? that.section_header() == null : this.section_header.equals(that.section_header()))
                && (this.landing_page == null ? that.landing_page() == null : this.landing_page.equals(that.landing_page()))
                && (this.deep_link == null ? that.deep_link() == null : this.deep_link.equals(that.deep_link()))
                && (this.tabs_view == null ? that.tabs_view() == null : this.tabs_view.equals(that.tabs_view()))
                && (this.line_bar_combined_graphs_view == null ? that.line_bar_combined_graphs_view() == null : this.line_bar_combined_graphs_view.equals(that.line_bar_combined_graphs_view()))
                && (this.stacked_graphs_view == null ? that.stacked_graphs_view() == null : this.stacked_graphs_view.equals(that.stacked_graphs_view()))
                && (this.paginated_view == null ? that.paginated_view() == null : this.paginated_view.equals(that.paginated_view()))
                && (this.stacked_listings_view == null ? that.stacked_listings_view() == null : this.stacked_listings_view.equals(that.stacked_listings_view()))
                && (this.banner_view == null ? that.banner_view() == null : this.banner_view.equals(that.banner_view()))
                && (this.max_value == null ? that.max_value() == null : this.max_value.equals(that.max_value()))
                && this.identifier.equals(that.identifier())
                && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                && (this.request_metadata == null ? that.request_metadata() == null : this.request_metadata.equals(that.request_metadata()))
                && (this.suggestion == null ? that.suggestion() == null : this.suggestion.equals(that.suggestion()))
                && (this.filters == null ? that.filters() == null : this.filters.equals(that.filters()))
                && (this.visible_columns == null ? that.visible_columns() == null : this.visible_columns.equals(that.visible_columns()));
        }
        // Reached for null and for any object that is not a MissionControlStatsSectionBanner.
        return false;
    }

    @Override
    public List<MissionControlStatsFilter> filters() {
        return filters;
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
     * same order equals compares them. Equal banners therefore always get equal hashes. Because
     * the multiply comes before each XOR, a field's position affects the result, so swapping the
     * values of two String fields usually changes the hash. Integer overflow wraps silently, which
     * is expected here.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // Worked example: 1 times 1000003 is 1000003. If item_type hashes to 5, the XOR gives
        // 1000006, and then the next step multiplies by 1000003 again.
        h$ *= 1000003;
        h$ ^= this.item_type.hashCode();
        h$ *= 1000003;
        // A null optional field adds 0, the same as a non-null field whose own hash is 0. Such
        // banners are still told apart by equals.
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_title == null) ? 0 : sub_title.hashCode();
        h$ *= 1000003;
        h$ ^= (horizontal == null) ? 0 : horizontal.hashCode();
        h$ *= 1000003;
        h$ ^= (analytics_name == null) ? 0 : analytics_name.hashCode();
        h$ *= 1000003;
        h$ ^= (section_header == null) ? 0 : section_header.hashCode();
        h$ *= 1000003;
        h$ ^= (landing_page == null) ? 0 : landing_page.hashCode();
        h$ *= 1000003;
        h$ ^= (deep_link == null) ? 0 : deep_link.hashCode();
        h$ *= 1000003;
        h$ ^= (tabs_view == null) ? 0 : tabs_view.hashCode();
        h$ *= 1000003;
        h$ ^= (line_bar_combined_graphs_view == null) ? 0 : line_bar_combined_graphs_view.hashCode();
        h$ *= 1000003;
        h$ ^= (stacked_graphs_view == null) ? 0 : stacked_graphs_view.hashCode();
        h$ *= 1000003;
        h$ ^= (paginated_view == null) ? 0 : paginated_view.hashCode();
        h$ *= 1000003;
        h$ ^= (stacked_listings_view == null) ? 0 : stacked_listings_view.hashCode();
        h$ *= 1000003;
        h$ ^= (banner_view == null) ? 0 : banner_view.hashCode();
        h$ *= 1000003;
        h$ ^= (max_value == null) ? 0 : max_value.hashCode();
        h$ *= 1000003;
        h$ ^= this.identifier.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (request_metadata == null) ? 0 : request_metadata.hashCode();
        h$ *= 1000003;
        h$ ^= (suggestion == null) ? 0 : suggestion.hashCode();
        h$ *= 1000003;
        h$ ^= (filters == null) ? 0 : filters.hashCode();
        h$ *= 1000003;
        // The last field gets no multiply after it, so its hash is XORed straight into the final
        // value.
        h$ ^= (visible_columns == null) ? 0 : visible_columns.hashCode();
        return h$;
    }

    @Override
    public Boolean horizontal() {
        return horizontal;
    }

    @Override
    public String identifier() {
        return identifier;
    }

    @Override
    public String item_type() {
        return item_type;
    }

    @Override
    public ServerDrivenLayoutLandingPageLink landing_page() {
        return landing_page;
    }

    @Override
    public List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view() {
        return line_bar_combined_graphs_view;
    }

    @Override
    public Float max_value() {
        return max_value;
    }

    @Override
    public List<MissionControlStatsModuleContainer> paginated_view() {
        return paginated_view;
    }

    @Override
    public MissionControlStatsRequestMetadata request_metadata() {
        return request_metadata;
    }

    @Override
    public ServerDrivenLayoutSectionHeader section_header() {
        return section_header;
    }

    @Override
    public List<MissionControlStatsModuleContainer> stacked_graphs_view() {
        return stacked_graphs_view;
    }

    @Override
    public List<MissionControlStatsModuleContainer> stacked_listings_view() {
        return stacked_listings_view;
    }

    @Override
    public String sub_title() {
        return sub_title;
    }

    @Override
    public SuggestionItem suggestion() {
        return suggestion;
    }

    @Override
    public List<MissionControlStatsModuleContainer> tabs_view() {
        return tabs_view;
    }

    @Override
    public String title() {
        return title;
    }

    /**
     * Builds text of the form MissionControlStatsSectionBanner{item_type=..., title=..., ...} with
     * the fields in declaration order. StringBuilder.append writes a null field as "null", and
     * nested objects and lists appear through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MissionControlStatsSectionBanner{");
        result.append("item_type=").append(item_type).append(", ");
        result.append("title=").append(title).append(", ");
        result.append("sub_title=").append(sub_title).append(", ");
        result.append("horizontal=").append(horizontal).append(", ");
        result.append("analytics_name=").append(analytics_name).append(", ");
        result.append("section_header=").append(section_header).append(", ");
        result.append("landing_page=").append(landing_page).append(", ");
        result.append("deep_link=").append(deep_link).append(", ");
        result.append("tabs_view=").append(tabs_view).append(", ");
        result.append("line_bar_combined_graphs_view=").append(line_bar_combined_graphs_view).append(", ");
        result.append("stacked_graphs_view=").append(stacked_graphs_view).append(", ");
        result.append("paginated_view=").append(paginated_view).append(", ");
        result.append("stacked_listings_view=").append(stacked_listings_view).append(", ");
        result.append("banner_view=").append(banner_view).append(", ");
        result.append("max_value=").append(max_value).append(", ");
        result.append("identifier=").append(identifier).append(", ");
        result.append("action=").append(action).append(", ");
        result.append("request_metadata=").append(request_metadata).append(", ");
        result.append("suggestion=").append(suggestion).append(", ");
        result.append("filters=").append(filters).append(", ");
        // The last entry closes with "}" instead of the ", " separator that follows every earlier
        // entry.
        result.append("visible_columns=").append(visible_columns).append("}");
        return result.toString();
    }

    @Override
    public List<String> visible_columns() {
        return visible_columns;
    }

    /**
     * A mutable holder with one public field per banner value. Nothing is validated when a field
     * is set, so a null item_type or identifier is accepted here. The constructor above is where
     * those two are refused.
     */
    public static final class Builder extends MissionControlStatsSectionBanner.Builder {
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
         * Leaves every field null, so item_type and identifier must be set before constructing a
         * banner, or the constructor will throw.
         */
        public Builder() {
        }

        /**
         * Copies all 21 values through the accessors, so any MissionControlStatsSectionBanner
         * implementation can be the source. The lists and nested objects are shared with the
         * source rather than duplicated. A null source throws a NullPointerException on the first
         * accessor call.
         */
        public Builder(MissionControlStatsSectionBanner source) {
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
