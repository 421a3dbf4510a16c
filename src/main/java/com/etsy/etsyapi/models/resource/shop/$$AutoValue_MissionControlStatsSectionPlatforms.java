/*
 * Immutable value object for one mission-control stats section: display text, layout links, six
 * lists of module containers, a maximum value, an action, request metadata, a suggestion, filters
 * and visible column names. The constructor rejects a null item_type or identifier and stores
 * every other argument as given, null included. Accessors hand back the stored references, and
 * equals, hashCode and toString cover all 21 fields in the same fixed order. The nested Builder
 * holds the same values in mutable camelCase fields and can start either empty or as a copy of an
 * existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

/**
 * Declared abstract, so instances come only from concrete subclasses that call the constructor
 * below. Fields are public final, so callers can read them directly as well as through the
 * overriding accessors.
 */
public abstract class $$AutoValue_MissionControlStatsSectionPlatforms extends MissionControlStatsSectionPlatforms {

  /**
   * Never null once construction succeeds; equals and hashCode rely on this and skip the null test
   * for this field.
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
   * The six module-container lists are each nullable and independent; nothing here requires any of
   * them to be non-empty or forbids several being set at once.
   */
  public final List<MissionControlStatsModuleContainer> tabs_view;
  public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;
  public final List<MissionControlStatsModuleContainer> stacked_graphs_view;
  public final List<MissionControlStatsModuleContainer> paginated_view;
  public final List<MissionControlStatsModuleContainer> stacked_listings_view;
  public final List<MissionControlStatsModuleContainer> banner_view;
  /**
   * Boxed Float, so null means no value was given; it is compared with Float.equals, under which
   * NaN equals NaN but 0.0f does not equal -0.0f.
   */
  public final Float max_value;
  /**
   * Second required field: like item_type, it can never be null after construction.
   */
  public final String identifier;
  public final MissionControlStatsAction action;
  public final MissionControlStatsRequestMetadata request_metadata;
  public final SuggestionItem suggestion;
  public final List<MissionControlStatsFilter> filters;
  public final List<String> visible_columns;

  /**
   * Parameters follow field order exactly, so callers passing positional arguments must keep that
   * order. Only item_type and identifier are validated; lists and nested objects are stored by
   * reference, not copied, so later changes to a caller's list show up in this object.
   */
  public $$AutoValue_MissionControlStatsSectionPlatforms(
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
    // Checked before any assignment; a null here throws NullPointerException with the message
    // "Null item_type", and no instance is created.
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
    // Although fifteen fields are already assigned, a null identifier still aborts the
    // constructor, so a half-filled instance is never returned.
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
   * Accessors return the stored reference unchanged: no copying and no defaulting of nulls.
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

  /**
   * Because the list itself is returned, a caller that mutates it changes this object's visible
   * state and its hashCode, which matters if the object is a map key or set member.
   */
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
   * Lists every field as name=value in declaration order, e.g.
   * "MissionControlStatsSectionPlatforms{item_type=x, title=null, ...}"; StringBuilder.append
   * writes null fields as the text "null".
   */
  @Override
  public String toString() {
    return new StringBuilder("MissionControlStatsSectionPlatforms{item_type=")
        .append(item_type).append(", ").append("title=")
        .append(title).append(", ").append("sub_title=")
        .append(sub_title).append(", ").append("horizontal=")
        .append(horizontal).append(", ").append("analytics_name=")
        .append(analytics_name).append(", ").append("section_header=")
        .append(section_header).append(", ").append("landing_page=")
        .append(landing_page).append(", ").append("deep_link=")
        .append(deep_link).append(", ").append("tabs_view=")
        .append(tabs_view).append(", ").append("line_bar_combined_graphs_view=")
        .append(line_bar_combined_graphs_view).append(", ").append("stacked_graphs_view=")
        .append(stacked_graphs_view).append(", ").append("paginated_view=")
        .append(paginated_view).append(", ").append("stacked_listings_view=")
        .append(stacked_listings_view).append(", ").append("banner_view=")
        .append(banner_view).append(", ").append("max_value=")
        .append(max_value).append(", ").append("identifier=")
        .append(identifier).append(", ").append("action=")
        .append(action).append(", ").append("request_metadata=")
        .append(request_metadata).append(", ").append("suggestion=")
        .append(suggestion).append(", ").append("filters=")
        .append(filters).append(", ").append("visible_columns=")
        .append(visible_columns).append("}")
        .toString();
  }

  /**
   * Reflexive shortcut first; equality otherwise needs every one of the 21 fields to match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MissionControlStatsSectionPlatforms, not just this class, and reads the other
    // side through its accessors; a null argument fails instanceof and falls through to false.
    if (o instanceof MissionControlStatsSectionPlatforms) {
      MissionControlStatsSectionPlatforms that = (MissionControlStatsSectionPlatforms) o;
      // item_type and identifier are compared without a null guard because the constructor
      // guarantees them on this side; all other fields treat two nulls as equal and null versus
      // non-null as unequal.
      return (this.item_type.equals(that.item_type()))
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
           && (this.identifier.equals(that.identifier()))
           && (this.action == null ? that.action() == null : this.action.equals(that.action()))
           && (this.request_metadata == null ? that.request_metadata() == null : this.request_metadata.equals(that.request_metadata()))
           && (this.suggestion == null ? that.suggestion() == null : this.suggestion.equals(that.suggestion()))
           && (this.filters == null ? that.filters() == null : this.filters.equals(that.filters()))
           && (this.visible_columns == null ? that.visible_columns() == null : this.visible_columns.equals(that.visible_columns()));
    }
    // Reached for null or for any object that is not a MissionControlStatsSectionPlatforms.
    return false;
  }

  /**
   * Mixes fields in declaration order: multiply the running value by 1000003, then XOR in the
   * field's hash, with null contributing 0. For example, with item_type "a" (hash 97), h goes 1 →
   * 1000003 → 1000003 ^ 97 = 999970 before the next multiply. Products overflow int and wrap
   * silently, which is intended. Equal field values always give equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // No null check, relying on the constructor's guarantee that item_type is set.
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
    h ^= (max_value == null) ? 0 : this.max_value.hashCode();
    h *= 1000003;
    // Same reasoning as item_type: identifier is non-null by construction.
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
    h ^= (visible_columns == null) ? 0 : this.visible_columns.hashCode();
    return h;
  }

  /**
   * Mutable holder whose public fields mirror the value's fields in camelCase; it performs no
   * validation of its own, so the required-field checks happen only in the value constructor.
   */
  public static final class Builder extends MissionControlStatsSectionPlatforms.Builder {
    public String itemType;
    public String title;
    public String subTitle;
    public Boolean horizontal;
    public String analyticsName;
    public ServerDrivenLayoutSectionHeader sectionHeader;
    public ServerDrivenLayoutLandingPageLink landingPage;
    public ServerDrivenLayoutDeepLink deepLink;
    public List<MissionControlStatsModuleContainer> tabsView;
    public List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView;
    public List<MissionControlStatsModuleContainer> stackedGraphsView;
    public List<MissionControlStatsModuleContainer> paginatedView;
    public List<MissionControlStatsModuleContainer> stackedListingsView;
    public List<MissionControlStatsModuleContainer> bannerView;
    public Float maxValue;
    public String identifier;
    public MissionControlStatsAction action;
    public MissionControlStatsRequestMetadata requestMetadata;
    public SuggestionItem suggestion;
    public List<MissionControlStatsFilter> filters;
    public List<String> visibleColumns;

    /**
     * Starts with every field null, including itemType and identifier, which must be set before
     * they reach the value constructor or it will throw.
     */
    public Builder() {
    }

    /**
     * Copies through the accessors, so any MissionControlStatsSectionPlatforms can seed it; lists
     * and nested objects are shared with the source rather than duplicated. A null source throws
     * NullPointerException on the first accessor call.
     */
    public Builder(MissionControlStatsSectionPlatforms source) {
      this.itemType = source.item_type();
      this.title = source.title();
      this.subTitle = source.sub_title();
      this.horizontal = source.horizontal();
      this.analyticsName = source.analytics_name();
      this.sectionHeader = source.section_header();
      this.landingPage = source.landing_page();
      this.deepLink = source.deep_link();
      this.tabsView = source.tabs_view();
      this.lineBarCombinedGraphsView = source.line_bar_combined_graphs_view();
      this.stackedGraphsView = source.stacked_graphs_view();
      this.paginatedView = source.paginated_view();
      this.stackedListingsView = source.stacked_listings_view();
      this.bannerView = source.banner_view();
      this.maxValue = source.max_value();
      this.identifier = source.identifier();
      this.action = source.action();
      this.requestMetadata = source.request_metadata();
      this.suggestion = source.suggestion();
      this.filters = source.filters();
      this.visibleColumns = source.visible_columns();
    }
  }

}
