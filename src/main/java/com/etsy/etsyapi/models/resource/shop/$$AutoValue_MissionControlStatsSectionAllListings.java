/*
 * Holds one section's content as an immutable value. It has three required fields (item type,
 * identifier and pagination) and twenty optional ones, such as titles, layout links, six lists of
 * module containers, a maximum value, filters and two Boolean flags. The constructor rejects null
 * only for the three required fields and stores the rest as given. equals, hashCode and toString
 * each visit all twenty-three fields in declaration order. They use null guards for the optional
 * fields and direct calls for the required ones. The nested Builder mirrors the fields as public
 * mutable slots and can be seeded from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.Pagination;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsSectionAllListings extends MissionControlStatsSectionAllListings {

  public final String item_type;

  public final String title;

  public final String sub_title;

  /**
   * Boxed Boolean, so it has three states: true, false and null. Null is kept distinct in equals
   * and contributes 0 to hashCode, while Boolean.TRUE and Boolean.FALSE hash to 1231 and 1237.
   */
  public final Boolean horizontal;

  public final String analytics_name;

  public final ServerDrivenLayoutSectionHeader section_header;

  public final ServerDrivenLayoutLandingPageLink landing_page;

  public final ServerDrivenLayoutDeepLink deep_link;

  /**
   * The six container lists that start here are each nullable and compared on their own. Moving
   * the same containers from one list to another therefore makes two instances unequal, and a null
   * list is not equal to an empty one.
   */
  public final List<MissionControlStatsModuleContainer> tabs_view;

  public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;

  public final List<MissionControlStatsModuleContainer> stacked_graphs_view;

  public final List<MissionControlStatsModuleContainer> paginated_view;

  public final List<MissionControlStatsModuleContainer> stacked_listings_view;

  public final List<MissionControlStatsModuleContainer> banner_view;

  /**
   * Compared with Float.equals, which matches bit patterns rather than using ==. Two NaN values
   * count as equal, while 0.0f and -0.0f do not.
   */
  public final Float max_value;

  public final String identifier;

  public final MissionControlStatsAction action;

  public final MissionControlStatsRequestMetadata request_metadata;

  public final SuggestionItem suggestion;

  public final List<MissionControlStatsFilter> filters;

  public final List<String> visible_columns;

  public final Pagination pagination;

  public final Boolean is_sortable_by_user;

  /**
   * Callers pass twenty-three positional arguments in field order. Several neighbours share a type
   * (String, or List of MissionControlStatsModuleContainer), so a swapped pair still compiles and
   * silently stores values in the wrong fields.
   */
  public $$AutoValue_MissionControlStatsSectionAllListings(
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
      List<String> visible_columns,
      Pagination pagination,
      Boolean is_sortable_by_user) {
    // Only item_type, identifier and pagination are checked, and the checks run in parameter
    // order. When more than one of them is null, the exception names the first: item_type, then
    // identifier, then pagination.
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
    // Lists are stored by reference, not copied. If the caller's list is mutable, later changes
    // made through it show up in this instance and shift its equals and hashCode results.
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
    if (pagination == null) {
      throw new NullPointerException("Null pagination");
    }
    this.pagination = pagination;
    this.is_sortable_by_user = is_sortable_by_user;
  }

  /**
   * Every accessor returns its stored field directly, including the list fields, with no defensive
   * copy.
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

  @Override
  public Pagination pagination() {
    return pagination;
  }

  @Override
  public Boolean is_sortable_by_user() {
    return is_sortable_by_user;
  }

  @Override
  public String toString() {
    // String concatenation prints absent optional fields as the text null and renders each nested
    // value and list through its own toString. The output can grow large when the container lists
    // are long.
    return "MissionControlStatsSectionAllListings{"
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
        + "visible_columns=" + visible_columns + ", "
        + "pagination=" + pagination + ", "
        + "is_sortable_by_user=" + is_sortable_by_user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract base type, and the other object is read through its
    // accessors, so any implementation holding the same twenty-three values counts as equal.
    if (o instanceof MissionControlStatsSectionAllListings) {
      MissionControlStatsSectionAllListings that = (MissionControlStatsSectionAllListings) o;
      // The required fields are dereferenced directly because the constructor keeps them non-null.
      // Each optional field matches only when both sides are null, or both are non-null and equals
      // agrees. The && chain stops at the first mismatch.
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
           && ((this.visible_columns == null) ? (that.visible_columns() == null) : this.visible_columns.equals(that.visible_columns()))
           && (this.pagination.equals(that.pagination()))
           && ((this.is_sortable_by_user == null) ? (that.is_sortable_by_user() == null) : this.is_sortable_by_user.equals(that.is_sortable_by_user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, in
    // declaration order; int overflow wraps silently. After the first step h is 1000003 XOR
    // item_type's hash. A null optional field XORs 0, so that step only multiplies. Earlier fields
    // are multiplied more times, so the same hash landing in different fields gives different
    // results. Any field added to equals needs a matching step here, or equal objects could hash
    // differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= item_type.hashCode();
    h$ *= 1000003;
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
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (request_metadata == null) ? 0 : request_metadata.hashCode();
    h$ *= 1000003;
    h$ ^= (suggestion == null) ? 0 : suggestion.hashCode();
    h$ *= 1000003;
    h$ ^= (filters == null) ? 0 : filters.hashCode();
    h$ *= 1000003;
    h$ ^= (visible_columns == null) ? 0 : visible_columns.hashCode();
    h$ *= 1000003;
    h$ ^= pagination.hashCode();
    h$ *= 1000003;
    h$ ^= (is_sortable_by_user == null) ? 0 : is_sortable_by_user.hashCode();
    return h$;
  }

  /**
   * Fields are public and unchecked, so a Builder may hold null in item_type, identifier or
   * pagination. Those nulls are rejected only when the values reach this class's constructor.
   */
  public static final class Builder extends MissionControlStatsSectionAllListings.Builder {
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
    public Pagination pagination;
    public Boolean is_sortable_by_user;
    public Builder() {
    }
    /**
     * Takes each value from the source's accessors, so list fields and nested values such as
     * pagination refer to the same objects the source returns. Changing one of those lists after
     * copying affects both holders.
     */
    public Builder(MissionControlStatsSectionAllListings source) {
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
      this.pagination = source.pagination();
      this.is_sortable_by_user = source.is_sortable_by_user();
    }
  }

}
