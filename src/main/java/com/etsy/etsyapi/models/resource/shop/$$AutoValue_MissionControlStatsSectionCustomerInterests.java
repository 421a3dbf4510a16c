/*
 * Holds one customer-interests stats section as a fixed set of 21 values. The constructor stores
 * each value and rejects a null item_type or identifier. The getters return the stored values
 * unchanged. toString, equals and hashCode each walk all 21 values in the same fixed order,
 * treating null as its own value. The nested Builder carries the same 21 values as mutable public
 * fields and can be seeded from any existing instance through its accessors.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

/**
 * Abstract, so instances come from a subclass. Each value is reachable both as a public final
 * field and through its overriding accessor, and both give the same reference.
 */
public abstract class $$AutoValue_MissionControlStatsSectionCustomerInterests extends MissionControlStatsSectionCustomerInterests {

  /**
   * Never null once construction succeeds. equals and hashCode rely on this and call methods on it
   * with no null guard.
   */
  public final String item_type;
  public final String title;
  public final String sub_title;
  /**
   * Boxed, so it has three states: true, false and null. equals treats null as equal only to null.
   */
  public final Boolean horizontal;
  public final String analytics_name;
  public final ServerDrivenLayoutSectionHeader section_header;
  public final ServerDrivenLayoutLandingPageLink landing_page;
  public final ServerDrivenLayoutDeepLink deep_link;
  /**
   * Each list, here and below, may be null. The reference passed to the constructor is stored as
   * is, so changes made through the caller's reference show through the getter and change equals
   * and hashCode results.
   */
  public final List<MissionControlStatsModuleContainer> tabs_view;
  public final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view;
  public final List<MissionControlStatsModuleContainer> stacked_graphs_view;
  public final List<MissionControlStatsModuleContainer> paginated_view;
  public final List<MissionControlStatsModuleContainer> stacked_listings_view;
  public final List<MissionControlStatsModuleContainer> banner_view;
  /**
   * Boxed float compared with Float.equals, which compares bit patterns. For example, NaN equals
   * NaN, while 0.0f and -0.0f are unequal and hash differently.
   */
  public final Float max_value;
  /**
   * The second non-null value, with the same guarantee as item_type.
   */
  public final String identifier;
  public final MissionControlStatsAction action;
  public final MissionControlStatsRequestMetadata request_metadata;
  public final SuggestionItem suggestion;
  public final List<MissionControlStatsFilter> filters;
  public final List<String> visible_columns;

  /**
   * Only item_type and identifier are checked. Every other argument may be null and is stored
   * without validation or copying.
   */
  public $$AutoValue_MissionControlStatsSectionCustomerInterests(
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
    // Checked before any assignment, so a call with both required values null reports "Null
    // item_type".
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
    // Checked only after fifteen fields are set. The throw still aborts construction, so no
    // half-filled object is returned.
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
   * These accessors return the stored references directly. A caller holding a returned list shares
   * it with this instance.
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
   * Builds text like "MissionControlStatsSectionCustomerInterests{item_type=x, title=null, ...}".
   * The prefix names the parent type, not this class. A null value is appended as the word null.
   */
  @Override
  public String toString() {
    // The opening label already contains "item_type=", so the first value needs no separate label
    // or separator.
    StringBuilder result = new StringBuilder("MissionControlStatsSectionCustomerInterests{item_type=");
    result.append(this.item_type);
    result.append(", ");
    result.append("title=");
    result.append(this.title);
    result.append(", ");
    result.append("sub_title=");
    result.append(this.sub_title);
    result.append(", ");
    result.append("horizontal=");
    result.append(this.horizontal);
    result.append(", ");
    result.append("analytics_name=");
    result.append(this.analytics_name);
    result.append(", ");
    result.append("section_header=");
    result.append(this.section_header);
    result.append(", ");
    result.append("landing_page=");
    result.append(this.landing_page);
    result.append(", ");
    result.append("deep_link=");
    result.append(this.deep_link);
    result.append(", ");
    result.append("tabs_view=");
    result.append(this.tabs_view);
    result.append(", ");
    result.append("line_bar_combined_graphs_view=");
    result.append(this.line_bar_combined_graphs_view);
    result.append(", ");
    result.append("stacked_graphs_view=");
    result.append(this.stacked_graphs_view);
    result.append(", ");
    result.append("paginated_view=");
    result.append(this.paginated_view);
    result.append(", ");
    result.append("stacked_listings_view=");
    result.append(this.stacked_listings_view);
    result.append(", ");
    result.append("banner_view=");
    result.append(this.banner_view);
    result.append(", ");
    result.append("max_value=");
    result.append(this.max_value);
    result.append(", ");
    result.append("identifier=");
    result.append(this.identifier);
    result.append(", ");
    result.append("action=");
    result.append(this.action);
    result.append(", ");
    result.append("request_metadata=");
    result.append(this.request_metadata);
    result.append(", ");
    result.append("suggestion=");
    result.append(this.suggestion);
    result.append(", ");
    result.append("filters=");
    result.append(this.filters);
    result.append(", ");
    result.append("visible_columns=");
    result.append(this.visible_columns);
    // No separator follows the last value. Adding a field means inserting ", " and a label before
    // this brace.
    result.append("}");
    return result.toString();
  }

  /**
   * Accepts any MissionControlStatsSectionCustomerInterests, not only this class. The other side
   * is read through its accessors, so two different implementations with matching values compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the 21 comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test and falls through to false.
    if (o instanceof MissionControlStatsSectionCustomerInterests) {
      // The cast is safe because of the instanceof test just above.
      MissionControlStatsSectionCustomerInterests that = (MissionControlStatsSectionCustomerInterests) o;
      // The two required values use a plain equals, since this side cannot be null. A null from
      // the other side's accessor makes String.equals return false. Lists compare element by
      // element in order, so the same items in a different order are unequal. The && chain stops
      // at the first mismatch.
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
    // Reached for null or for an object outside the MissionControlStatsSectionCustomerInterests
    // type.
    return false;
  }

  /**
   * Mixes the 21 values in the same order equals compares them, using 0 for null. This keeps equal
   * objects on equal hashes, and reordering the steps changes every result. Multiplication
   * overflows and wraps silently, which is expected.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Worked example of the first step: h becomes 1000003 (0xF4243). For item_type "a", whose hash
    // is 97 (0x61), the XOR gives 0xF4222, which is 999970.
    h *= 1000003;
    // No null check, because the constructor guarantees a value.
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
    // The second unguarded step, safe for the same reason as item_type.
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
    // The last value is XORed in without a trailing multiply, so this step's bits land in h
    // unshifted.
    h ^= (visible_columns == null) ? 0 : this.visible_columns.hashCode();
    return h;
  }

  /**
   * Mutable counterpart of the value class. Its public fields mirror the 21 values and are checked
   * for nothing. A null item_type or identifier is accepted here and is only rejected once those
   * values reach the value class's constructor.
   */
  public static final class Builder extends MissionControlStatsSectionCustomerInterests.Builder {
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
     * Leaves every field null, including the two values that must be set before construction.
     */
    public Builder() {
    }

    /**
     * Copies each value through source's accessors, so any implementation of the parent type works
     * as a source. A null source throws NullPointerException at the first accessor call.
     * References are copied, not contents, so the builder's lists are the same objects the source
     * holds.
     */
    public Builder(MissionControlStatsSectionCustomerInterests source) {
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
