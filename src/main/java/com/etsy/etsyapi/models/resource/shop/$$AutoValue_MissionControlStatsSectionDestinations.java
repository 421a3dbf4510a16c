/*
 * An abstract value class that holds 21 fields describing one stats section: texts, a layout flag,
 * navigation links, several lists of module containers, a maximum value, an action, request
 * metadata, a suggestion, filters and visible column names. The constructor checks that item_type
 * and identifier are not null. It stores every other argument as the reference it was given, and
 * may store null. Accessors return the stored fields. equals, hashCode and toString are built from
 * all 21 fields in one fixed order. The nested Builder holds the same fields as public mutable
 * values and can be filled from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

/**
 * Declared abstract, so instances come only from a concrete subclass. It supplies the accessor
 * bodies and value semantics for the accessors that MissionControlStatsSectionDestinations
 * overrides here.
 */
public abstract class $$AutoValue_MissionControlStatsSectionDestinations extends MissionControlStatsSectionDestinations {

    /**
     * Never null once constructed, because the constructor rejects null. equals and hashCode
     * depend on this and call it without a null guard.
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
     * This list and the other list fields keep the caller's reference without copying it. If the
     * caller changes the list later, this object's equals, hashCode and toString results change
     * too.
     */
    public final List<MissionControlStatsModuleContainer> tabs_view;

    public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;

    public final List<MissionControlStatsModuleContainer> stacked_graphs_view;

    public final List<MissionControlStatsModuleContainer> paginated_view;

    public final List<MissionControlStatsModuleContainer> stacked_listings_view;

    public final List<MissionControlStatsModuleContainer> banner_view;

    /**
     * Compared with Float.equals in equals. That treats two NaN values as equal and treats 0.0f
     * and -0.0f as different, which differs from the == operator.
     */
    public final Float max_value;

    /**
     * Required like item_type. The constructor rejects null, and equals and hashCode use it
     * without a null check.
     */
    public final String identifier;

    public final MissionControlStatsAction action;

    public final MissionControlStatsRequestMetadata request_metadata;

    public final SuggestionItem suggestion;

    public final List<MissionControlStatsFilter> filters;

    public final List<String> visible_columns;

    /**
     * Arguments arrive in the same order as the field declarations. Callers must keep that order,
     * because many adjacent parameters share a type, such as the six
     * List<MissionControlStatsModuleContainer> views, and a swap compiles without error.
     */
    public $$AutoValue_MissionControlStatsSectionDestinations(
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
        // item_type is checked before any field is set. If item_type and identifier are both null,
        // the exception names item_type.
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
        // This check runs after the earlier fields have been assigned. Those assignments have no
        // lasting effect, because a throw here means no instance reaches the caller.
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
     * Prints all 21 fields in declaration order, with null fields shown as the text null. The
     * label uses the parent type's name, not this class's name.
     */
    @Override
    public String toString() {
        return "MissionControlStatsSectionDestinations{"
                + "item_type=" + item_type + ", "
                + "title=" + title + ", "
                + "sub_title=" + sub_title + ", "
                + "horizontal=" + horizontal + ", "
                + "analytics_name=" + analytics_name + ", "
                + "section_header=" + section_header + ", "
                + "landing_page=" + landing_page + ", "
                + "deep_link=" + deep_link + ", "
                + "tabs_view=" + tabs_view + ", "
                + "line_bar_combined_graphs_view=" + line_bar_combined_graphs_view + ", "
                + "stacked_graphs_view=" + stacked_graphs_view + ", "
                + "paginated_view=" + paginated_view + ", "
                + "stacked_listings_view=" + stacked_listings_view + ", "
                + "banner_view=" + banner_view + ", "
                + "max_value=" + max_value + ", "
                + "identifier=" + identifier + ", "
                + "action=" + action + ", "
                + "request_metadata=" + request_metadata + ", "
                + "suggestion=" + suggestion + ", "
                + "filters=" + filters + ", "
                + "visible_columns=" + visible_columns
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true without comparing any fields.
        if (o == this) {
            return true;
        }
        // Accepts any MissionControlStatsSectionDestinations, not only this class. It reads the
        // other object through its accessors, so two different implementations holding the same
        // values are equal.
        if (o instanceof MissionControlStatsSectionDestinations) {
            MissionControlStatsSectionDestinations that = (MissionControlStatsSectionDestinations) o;
            // item_type and identifier are called directly on this side because the constructor
            // guarantees they are not null. If the other side returns null for them, String.equals
            // gives false and nothing is thrown. Every other field counts as equal when both sides
            // are null, and otherwise uses that field's equals. The lists therefore compare
            // element by element, in order.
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
        // Reached for null and for any object that is not a
        // MissionControlStatsSectionDestinations.
        return false;
    }

    /**
     * For each field in declaration order, the hash is multiplied by 1000003 and then XORed with
     * the field's hash, with a null field contributing 0. The first step with item_type "a", whose
     * hash is 97, gives 1 * 1000003 = 1000003 and then 1000003 ^ 97 = 999970. Int overflow in
     * later steps wraps silently. The result is consistent with equals because both use the same
     * fields.
     */
    @Override
    public int hashCode() {
        // Starting at 1 instead of 0 keeps the first multiplication from producing zero.
        int h = 1;
        h *= 1000003;
        // No null branch is needed, because the constructor guarantees item_type is set.
        h ^= this.item_type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (sub_title == null) ? 0 : this.sub_title.hashCode();
        h *= 1000003;
        h ^= (horizontal == null) ? 0 : this.horizontal.hashCode();
        h *= 1000003;
        h ^= (analytics_name == null) ? 0 : this.analytics_name.hashCode();
        h *= 1000003;
        h ^= (section_header == null) ? 0 : this.section_header.hashCode();
        h *= 1000003;
        h ^= (landing_page == null) ? 0 : this.landing_page.hashCode();
        h *= 1000003;
        h ^= (deep_link == null) ? 0 : this.deep_link.hashCode();
        h *= 1000003;
        h ^= (tabs_view == null) ? 0 : this.tabs_view.hashCode();
        h *= 1000003;
        h ^= (line_bar_combined_graphs_view == null) ? 0 : this.line_bar_combined_graphs_view.hashCode();
        h *= 1000003;
        h ^= (stacked_graphs_view == null) ? 0 : this.stacked_graphs_view.hashCode();
        h *= 1000003;
        h ^= (paginated_view == null) ? 0 : this.paginated_view.hashCode();
        h *= 1000003;
        h ^= (stacked_listings_view == null) ? 0 : this.stacked_listings_view.hashCode();
        h *= 1000003;
        h ^= (banner_view == null) ? 0 : this.banner_view.hashCode();
        h *= 1000003;
        // Float.hashCode matches Float.equals, so NaN values hash alike and 0.0f and -0.0f hash
        // differently.
        h ^= (max_value == null) ? 0 : this.max_value.hashCode();
        h *= 1000003;
        // Like item_type, identifier is hashed without a null branch because the constructor
        // rejects null.
        h ^= this.identifier.hashCode();
        h *= 1000003;
        h ^= (action == null) ? 0 : this.action.hashCode();
        h *= 1000003;
        h ^= (request_metadata == null) ? 0 : this.request_metadata.hashCode();
        h *= 1000003;
        h ^= (suggestion == null) ? 0 : this.suggestion.hashCode();
        h *= 1000003;
        h ^= (filters == null) ? 0 : this.filters.hashCode();
        h *= 1000003;
        // The last field is mixed in without a further multiplication, and the accumulated value
        // is returned as is.
        h ^= (visible_columns == null) ? 0 : this.visible_columns.hashCode();
        return h;
    }

    /**
     * Its fields are public and plain, with no checks when they are set. A null item_type or
     * identifier is accepted here and is rejected only when the values reach the constructor
     * above.
     */
    public static final class Builder extends MissionControlStatsSectionDestinations.Builder {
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
         * Every field starts as null. item_type and identifier must be set before the values can
         * pass the constructor's checks.
         */
        public Builder() {
        }
        /**
         * Copies each value through the source's accessors. The builder and the source then share
         * the same list objects, so changing such a list through one affects the other. A null
         * source throws NullPointerException on the first accessor call.
         */
        public Builder(MissionControlStatsSectionDestinations source) {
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
            // After this copy the builder's fields can be changed freely. Such changes do not
            // affect the source's fields, but the shared lists are not protected.
            this.visible_columns = source.visible_columns();
        }
    }

}
