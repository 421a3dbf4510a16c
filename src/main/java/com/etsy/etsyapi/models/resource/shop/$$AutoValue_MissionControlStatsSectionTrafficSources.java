/*
 * Holds one immutable set of values for a traffic-sources stats section: twenty-one fields set
 * once by the constructor and read back through accessor overrides of the abstract
 * MissionControlStatsSectionTrafficSources. Only item_type and identifier are rejected when null;
 * every other field may be null, and toString, equals and hashCode handle that per field. equals
 * and hashCode cover the same twenty-one fields, so two instances that compare equal also hash
 * alike. The nested Builder holds the same fields as public mutable slots, either left empty or
 * copied from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsSectionTrafficSources extends MissionControlStatsSectionTrafficSources {

  /**
   * item_type and identifier are the only fields the constructor refuses to take as null, so
   * equals and hashCode can call methods on them directly; any other field may hold null.
   */
  public final String item_type;
  public final String title;
  public final String sub_title;
  /**
   * Boxed, so this has three states (true, false, null), and in equals a null value matches only
   * another null.
   */
  public final Boolean horizontal;
  public final String analytics_name;
  public final ServerDrivenLayoutSectionHeader section_header;
  public final ServerDrivenLayoutLandingPageLink landing_page;
  public final ServerDrivenLayoutDeepLink deep_link;
  /**
   * The six list fields keep the exact references passed to the constructor, with no copy made, so
   * later changes to those lists by whoever holds them show through the accessors, toString,
   * equals and hashCode.
   */
  public final List<MissionControlStatsModuleContainer> tabs_view;
  public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;
  public final List<MissionControlStatsModuleContainer> stacked_graphs_view;
  public final List<MissionControlStatsModuleContainer> paginated_view;
  public final List<MissionControlStatsModuleContainer> stacked_listings_view;
  public final List<MissionControlStatsModuleContainer> banner_view;
  /**
   * Boxed Float, compared in equals with Float.equals, which works on bit patterns: NaN equals
   * NaN, while 0.0f and -0.0f are unequal and also hash differently.
   */
  public final Float max_value;
  public final String identifier;
  public final MissionControlStatsAction action;
  public final MissionControlStatsRequestMetadata request_metadata;
  public final SuggestionItem suggestion;
  public final List<MissionControlStatsFilter> filters;
  public final List<String> visible_columns;

  /**
   * Arguments follow the field order; the two null checks throw NullPointerException with the
   * field name in the message, and because construction then stops, no instance with a null
   * item_type or identifier can exist.
   */
  public $$AutoValue_MissionControlStatsSectionTrafficSources(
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
    // Runs before any assignment; the identifier check further down runs after fifteen
    // assignments, but a throw still stops the caller from ever getting the object.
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
   * Every accessor returns the stored field as is, without defaults or copying, so a caller gets
   * null back for any optional field that was never set.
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
   * Returns the stored list reference itself, so changing the returned list changes this
   * instance's state and its hashCode.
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

  /**
   * May return null; a caller that unboxes it to a float primitive without checking gets a
   * NullPointerException.
   */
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

  @Override
  public String toString() {
    // Builds the form MissionControlStatsSectionTrafficSources{item_type=x, title=null, ...} with
    // every field in declaration order; StringBuilder.append prints a null field as the text null,
    // and lists print through their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("MissionControlStatsSectionTrafficSources{item_type=");
    sb.append(item_type);
    sb.append(", ");
    sb.append("title=");
    sb.append(title);
    sb.append(", ");
    sb.append("sub_title=");
    sb.append(sub_title);
    sb.append(", ");
    sb.append("horizontal=");
    sb.append(horizontal);
    sb.append(", ");
    sb.append("analytics_name=");
    sb.append(analytics_name);
    sb.append(", ");
    sb.append("section_header=");
    sb.append(section_header);
    sb.append(", ");
    sb.append("landing_page=");
    sb.append(landing_page);
    sb.append(", ");
    sb.append("deep_link=");
    sb.append(deep_link);
    sb.append(", ");
    sb.append("tabs_view=");
    sb.append(tabs_view);
    sb.append(", ");
    sb.append("line_bar_combined_graphs_view=");
    sb.append(line_bar_combined_graphs_view);
    sb.append(", ");
    sb.append("stacked_graphs_view=");
    sb.append(stacked_graphs_view);
    sb.append(", ");
    sb.append("paginated_view=");
    sb.append(paginated_view);
    sb.append(", ");
    sb.append("stacked_listings_view=");
    sb.append(stacked_listings_view);
    sb.append(", ");
    sb.append("banner_view=");
    sb.append(banner_view);
    sb.append(", ");
    sb.append("max_value=");
    sb.append(max_value);
    sb.append(", ");
    sb.append("identifier=");
    sb.append(identifier);
    sb.append(", ");
    sb.append("action=");
    sb.append(action);
    sb.append(", ");
    sb.append("request_metadata=");
    sb.append(request_metadata);
    sb.append(", ");
    sb.append("suggestion=");
    sb.append(suggestion);
    sb.append(", ");
    sb.append("filters=");
    sb.append(filters);
    sb.append(", ");
    sb.append("visible_columns=");
    sb.append(visible_columns);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract parent type, not this class, so any instance of that type
    // is compared by its accessor values; that is also why the other side is read through
    // that.title() and the like rather than its fields.
    if (o instanceof MissionControlStatsSectionTrafficSources) {
      MissionControlStatsSectionTrafficSources that = (MissionControlStatsSectionTrafficSources) o;
      // item_type and identifier need no null test on this side because the constructor guarantees
      // both; if the other object returns null for one of them, String.equals gives false.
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
    // Reached for null and for objects that are not a MissionControlStatsSectionTrafficSources.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, using 0 for null; int overflow wraps silently. For example, with item_type
    // "a" (hash 97) the first step gives 1000003 ^ 97 = 999970. Changing the field order changes
    // the resulting values.
    int h$ = 1;
    h$ *= 1000003;
    // Called without a null test, which relies on the constructor's check in the same way equals
    // does.
    h$ ^= this.item_type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (sub_title == null) ? 0 : this.sub_title.hashCode();
    h$ *= 1000003;
    h$ ^= (horizontal == null) ? 0 : this.horizontal.hashCode();
    h$ *= 1000003;
    h$ ^= (analytics_name == null) ? 0 : this.analytics_name.hashCode();
    h$ *= 1000003;
    h$ ^= (section_header == null) ? 0 : this.section_header.hashCode();
    h$ *= 1000003;
    h$ ^= (landing_page == null) ? 0 : this.landing_page.hashCode();
    h$ *= 1000003;
    h$ ^= (deep_link == null) ? 0 : this.deep_link.hashCode();
    h$ *= 1000003;
    h$ ^= (tabs_view == null) ? 0 : this.tabs_view.hashCode();
    h$ *= 1000003;
    h$ ^= (line_bar_combined_graphs_view == null) ? 0 : this.line_bar_combined_graphs_view.hashCode();
    h$ *= 1000003;
    h$ ^= (stacked_graphs_view == null) ? 0 : this.stacked_graphs_view.hashCode();
    h$ *= 1000003;
    h$ ^= (paginated_view == null) ? 0 : this.paginated_view.hashCode();
    h$ *= 1000003;
    h$ ^= (stacked_listings_view == null) ? 0 : this.stacked_listings_view.hashCode();
    h$ *= 1000003;
    h$ ^= (banner_view == null) ? 0 : this.banner_view.hashCode();
    h$ *= 1000003;
    h$ ^= (max_value == null) ? 0 : this.max_value.hashCode();
    h$ *= 1000003;
    // identifier, like item_type, is hashed directly; any field added to or removed from equals
    // must be changed here in the same way, or equal objects could hash differently.
    h$ ^= this.identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : this.action.hashCode();
    h$ *= 1000003;
    h$ ^= (request_metadata == null) ? 0 : this.request_metadata.hashCode();
    h$ *= 1000003;
    h$ ^= (suggestion == null) ? 0 : this.suggestion.hashCode();
    h$ *= 1000003;
    h$ ^= (filters == null) ? 0 : this.filters.hashCode();
    h$ *= 1000003;
    h$ ^= (visible_columns == null) ? 0 : this.visible_columns.hashCode();
    return h$;
  }

  /**
   * All fields are public and non-final, so callers may set them directly; nothing in this class
   * checks them, and a null item_type or identifier is only rejected once the values reach the
   * constructor above.
   */
  public static final class Builder extends MissionControlStatsSectionTrafficSources.Builder {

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
     * Leaves every field null, so item_type and identifier must be filled in before these values
     * can pass the constructor's checks.
     */
    public Builder() {
    }

    /**
     * Copies each value through the accessors of source, so it works for any subclass; list fields
     * are shared by reference, not copied, and a null source throws NullPointerException at the
     * first accessor call.
     */
    public Builder(MissionControlStatsSectionTrafficSources source) {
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
      // filters and visible_columns are copied last, like all other fields in declaration order;
      // order has no effect here since each line only reads from source and writes one field.
      this.filters = source.filters();
      this.visible_columns = source.visible_columns();
    }
  }
}
