/*
 * Immutable value holding one stats action. Five properties are required non-null by the
 * constructor: link_title, path, detail_title, is_pagination and pagination_limit_reached. Three
 * may be null: event_name, params and dismiss_slug. Accessors return the stored fields as they
 * are. equals, hashCode and toString walk all eight properties in declaration order. The nested
 * Builder gathers values in mutable public fields, and build() checks the same five required ones
 * before constructing AutoValue_MissionControlStatsAction.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsAction extends MissionControlStatsAction {

  public final String link_title;
  public final String path;
  public final String detail_title;
  public final Boolean is_pagination;
  public final Boolean pagination_limit_reached;
  public final String event_name;
  /**
   * Holds the same list reference the caller passed. params() hands that reference back, and
   * equals and hashCode read whatever the list contains when they are called.
   */
  public final List<MissionControlStatsParams> params;
  public final String dismiss_slug;

  public $$AutoValue_MissionControlStatsAction(
      final String link_title,
      final String path,
    final String detail_title,
      final Boolean is_pagination,
      final Boolean pagination_limit_reached,
      final String event_name,
      final List<MissionControlStatsParams> params,
      final String dismiss_slug) {
    // Required properties are checked one at a time in declaration order, so the first null one
    // names the NullPointerException and the rest are not examined. If link_title and path are
    // both null, only link_title is reported.
    if (link_title == null) {
      throw new NullPointerException("Null link_title");
    }
    this.link_title = link_title;
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (detail_title == null) {
      throw new NullPointerException("Null detail_title");
    }
    this.detail_title = detail_title;
    if (is_pagination == null) {
      throw new NullPointerException("Null is_pagination");
    }
    this.is_pagination = is_pagination;
    if (pagination_limit_reached == null) {
      throw new NullPointerException("Null pagination_limit_reached");
    }
    this.pagination_limit_reached = pagination_limit_reached;
    // The optional properties are stored even when null; equals, hashCode and toString each handle
    // their null case explicitly.
    this.event_name = event_name;
    this.params = params;
    this.dismiss_slug = dismiss_slug;
  }

  @Override
  public String link_title() {
    return link_title;
  }

  @Override
  public String path() {
    return path;
  }

    @Override
    public String detail_title() {
        return detail_title;
    }

  @Override
  public Boolean is_pagination() {
    return is_pagination;
  }

  @Override
  public Boolean pagination_limit_reached() {
    return pagination_limit_reached;
  }

  @Override
  public String event_name() {
    return event_name;
  }

  @Override
  public List<MissionControlStatsParams> params() {
    return params;
  }

  @Override
  public String dismiss_slug() {
    return dismiss_slug;
  }

  @Override
  public String toString() {
    return new StringBuilder("MissionControlStatsAction{")
        .append("link_title=").append(link_title).append(", ")
        .append("path=").append(path).append(", ")
            .append("detail_title=").append(detail_title).append(", ")
        .append("is_pagination=").append(is_pagination).append(", ")
        .append("pagination_limit_reached=").append(pagination_limit_reached).append(", ")
        .append("event_name=").append(event_name).append(", ")
        .append("params=").append(params).append(", ")
        .append("dismiss_slug=").append(dismiss_slug)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching is against the abstract MissionControlStatsAction type through its accessors, so
    // any implementation with equal properties compares equal, not only this class.
    if (o instanceof MissionControlStatsAction) {
      MissionControlStatsAction that = (MissionControlStatsAction) o;
      // The required fields call equals directly because the constructor guarantees they are
      // non-null. For the optional ones, two nulls match and null against non-null does not.
      return (this.link_title.equals(that.link_title()))
          && (this.path.equals(that.path()))
              && (this.detail_title.equals(that.detail_title()))
          && (this.is_pagination.equals(that.is_pagination()))
          && (this.pagination_limit_reached.equals(that.pagination_limit_reached()))
          && ((this.event_name == null) ? (that.event_name() == null) : this.event_name.equals(that.event_name()))
          && ((this.params == null) ? (that.params() == null) : this.params.equals(that.params()))
          && ((this.dismiss_slug == null) ? (that.dismiss_slug() == null) : this.dismiss_slug.equals(that.dismiss_slug()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // with int overflow wrapping. For example, the first step gives 1000003 ^
    // link_title.hashCode(). A null optional property XORs in 0 but still gets the multiply, so
    // each property's position affects the result. It uses the same properties as equals, which
    // keeps the hashes of equal objects equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.link_title.hashCode();
    h$ *= 1000003;
    h$ ^= this.path.hashCode();
    h$ *= 1000003;
    h$ ^= this.detail_title.hashCode();
    h$ *= 1000003;
    h$ ^= this.is_pagination.hashCode();
    h$ *= 1000003;
    h$ ^= this.pagination_limit_reached.hashCode();
    h$ *= 1000003;
    h$ ^= (event_name == null) ? 0 : this.event_name.hashCode();
    h$ *= 1000003;
    h$ ^= (params == null) ? 0 : this.params.hashCode();
    h$ *= 1000003;
    h$ ^= (dismiss_slug == null) ? 0 : this.dismiss_slug.hashCode();
    return h$;
  }

  /**
   * Callers may set the public fields directly. The no-arg constructor leaves every field null.
   * The copy constructor fills every field from an existing instance through its accessors, so a
   * modified copy can be built from it.
   */
  public static final class Builder extends MissionControlStatsAction.Builder {
    public String linkTitle;
    public String path;
    public String detailTitle;
    public Boolean isPagination;
    public Boolean paginationLimitReached;
    public String eventName;
    public List<MissionControlStatsParams> params;
    public String dismissSlug;
    public Builder() {
    }
    public Builder(MissionControlStatsAction source) {
      this.linkTitle = source.link_title();
      this.path = source.path();
      this.detailTitle = source.detail_title();
      this.isPagination = source.is_pagination();
      this.paginationLimitReached = source.pagination_limit_reached();
      this.eventName = source.event_name();
      this.params = source.params();
      this.dismissSlug = source.dismiss_slug();
    }

    @Override
    public MissionControlStatsAction build() {
      // Each missing required field is appended with a leading space before the exception is
      // thrown. If linkTitle and isPagination are both null, the message reads "Missing required
      // properties: link_title is_pagination". Optional fields are not checked and pass through as
      // null.
      String missing = "";
      if (this.linkTitle == null) {
        missing += " link_title";
      }
      if (this.path == null) {
        missing += " path";
      }
      if (this.detailTitle == null) {
        missing += " detail_title";
      }
      if (this.isPagination == null) {
        missing += " is_pagination";
      }
      if (this.paginationLimitReached == null) {
        missing += " pagination_limit_reached";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's declared order. The required ones are already known
      // non-null at this point, so the constructor's null checks cannot fire from this path.
      return new AutoValue_MissionControlStatsAction(
          this.linkTitle,
          this.path,
          this.detailTitle,
          this.isPagination,
          this.paginationLimitReached,
          this.eventName,
          this.params,
          this.dismissSlug);
    }

  }

}
