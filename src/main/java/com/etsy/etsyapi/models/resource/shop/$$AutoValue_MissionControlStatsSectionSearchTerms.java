/*
 * Immutable value holder for one stats section: it carries 21 fields, including display text,
 * links, several lists of module containers, filters and visible column names. The constructor
 * checks that item_type and identifier are present, allows the other fields to be null, and stores
 * every reference as given. The accessors return those stored references unchanged, and toString,
 * equals and hashCode are each built from all 21 fields in declaration order. The nested Builder
 * holds the same fields as public mutable slots, and can start empty or be filled from any
 * existing instance of the abstract parent type.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsSectionSearchTerms extends MissionControlStatsSectionSearchTerms {

  /**
   * Never null once construction succeeds, because the constructor throws first; equals and
   * hashCode rely on this and call it without a null check.
   */
  public final String item_type;
  public final String title;
  public final String sub_title;
  /**
   * Boxed, so null is a third state; equals treats null as different from both true and false.
   */
  public final Boolean horizontal;
  public final String analytics_name;
  public final ServerDrivenLayoutSectionHeader section_header;
  public final ServerDrivenLayoutLandingPageLink landing_page;
  public final ServerDrivenLayoutDeepLink deep_link;
  /**
   * Each list field keeps the exact list object passed to the constructor, so later changes made
   * through the caller's reference appear in this value, including its hash code.
   */
  public final List<MissionControlStatsModuleContainer> tabs_view;
  public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;
  public final List<MissionControlStatsModuleContainer> stacked_graphs_view;
  public final List<MissionControlStatsModuleContainer> paginated_view;
  public final List<MissionControlStatsModuleContainer> stacked_listings_view;
  public final List<MissionControlStatsModuleContainer> banner_view;
  /**
   * Boxed Float, so it may be null, and equals uses Float.equals rather than ==.
   */
  public final Float max_value;
  /**
   * Like item_type, this is guaranteed non-null, so equals and hashCode use it directly.
   */
  public final String identifier;
  public final MissionControlStatsAction action;
  public final MissionControlStatsRequestMetadata request_metadata;
  public final SuggestionItem suggestion;
  public final List<MissionControlStatsFilter> filters;
  public final List<String> visible_columns;

  /**
   * Arguments arrive in the same order as the fields, all 21 of them, so callers must pass them by
   * position; swapping two arguments of the same type, such as title and sub_title, compiles but
   * silently changes the meaning.
   */
  public $$AutoValue_MissionControlStatsSectionSearchTerms(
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
    // Checks item_type before any assignment, so a null item_type fails with a
    // NullPointerException naming the field, and no instance is ever created.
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
    // Checks identifier only after the earlier fields are assigned, but because the throw aborts
    // the constructor, a null identifier still leaves no usable object.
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
   * Each accessor overrides an abstract method of the parent and simply returns the stored field,
   * so the parent type's contract is met without any computation or defensive copying.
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
  public String toString() {
    // Prints the parent's simple name, not this class's, followed by every field as name=value;
    // null fields print as the text null, and lists print through their own toString.
    return "MissionControlStatsSectionSearchTerms{"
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

  /**
   * Two instances are equal when every field matches pairwise; a reference check short-circuits
   * the comparison of an instance with itself.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the parent type, not only this class, and reads the other side
    // through its accessors. This lets two different concrete subclasses compare equal when all
    // their values agree.
    if (o instanceof MissionControlStatsSectionSearchTerms) {
      MissionControlStatsSectionSearchTerms that = (MissionControlStatsSectionSearchTerms) o;
      // Starts with the two required fields, which are compared without a null guard. Every
      // optional field uses the pattern where null matches only null and otherwise equals decides,
      // so, for example, a null title never equals an empty title.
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
    // Reached for null and for objects outside the parent type, so equals(null) returns false
    // instead of throwing.
    return false;
  }

  /**
   * Consistent with equals, because it combines exactly the same fields and maps null to 0 just as
   * equals treats two nulls as matching.
   */
  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping silently. For example, with item_type "a" (hash 97), the first step
    // gives 1 * 1000003 = 1000003, and 1000003 XOR 97 = 999970. Because of the multiply before
    // each XOR, reordering these steps would change every hash value.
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
    return h$;
  }

  /**
   * Mutable counterpart of the value: its fields are public and can be set directly. It performs
   * no validation itself, so a null item_type or identifier is accepted here and only rejected
   * when the constructor is later called with it.
   */
  public static final class Builder extends MissionControlStatsSectionSearchTerms.Builder {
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
     * Leaves every slot null, including the two slots the constructor will refuse.
     */
    public Builder() {
    }
    /**
     * Copies each value from the source through its accessors, which makes it suitable for editing
     * a few fields of an existing value. Lists and nested objects are shared with the source, not
     * duplicated, so mutating them through the builder also affects the source.
     */
    public Builder(MissionControlStatsSectionSearchTerms source) {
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
