/*
 * Holds an immutable MissionControlDashboardLegacyStats value describing a dashboard item. It has
 * a required item_type string, optional title, sub_title and analytics_name strings, and a
 * horizontal flag. It also holds an optional section header, landing page link, deep link and list
 * of StatsOverview entries. Only item_type is checked for null; every other field, including
 * stats, may be null. equals and hashCode read all nine fields and hand the nested header, link
 * and list types to their own equals and hashCode. The builder mirrors the nine values in
 * camelCase public fields.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public abstract class $$AutoValue_MissionControlDashboardLegacyStats extends MissionControlDashboardLegacyStats {

  public final String item_type;

  public final String title;

  public final String sub_title;

  /**
   * Boxed so it can be null, which equals and hashCode treat as distinct from false.
   */
  public final Boolean horizontal;

  public final String analytics_name;

  public final ServerDrivenLayoutSectionHeader section_header;

  public final ServerDrivenLayoutLandingPageLink landing_page;

  public final ServerDrivenLayoutDeepLink deep_link;

  /**
   * May be null as well as empty; equals treats a null list and an empty list as different.
   */
  public final List<StatsOverview> stats;

  public $$AutoValue_MissionControlDashboardLegacyStats(
      String item_type,
      String title,
      String sub_title,
      Boolean horizontal,
      String analytics_name,
      ServerDrivenLayoutSectionHeader section_header,
      ServerDrivenLayoutLandingPageLink landing_page,
      ServerDrivenLayoutDeepLink deep_link,
      List<StatsOverview> stats) {
    // The sole required field. A null item_type throws NullPointerException with the message Null
    // item_type before any field is stored.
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
    this.stats = stats;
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
  public List<StatsOverview> stats() {
    return stats;
  }

  @Override
  public String toString() {
    // Nested values print through their own toString and null fields print as null, e.g.
    // ...section_header=null, landing_page=null, deep_link=null, stats=null}.
    return new StringBuilder("MissionControlDashboardLegacyStats{")
        .append("item_type=")
        .append(item_type).append(", ").append("title=")
        .append(title).append(", ").append("sub_title=")
        .append(sub_title).append(", ").append("horizontal=")
        .append(horizontal).append(", ").append("analytics_name=")
        .append(analytics_name).append(", ").append("section_header=")
        .append(section_header).append(", ").append("landing_page=")
        .append(landing_page).append(", ").append("deep_link=")
        .append(deep_link).append(", ").append("stats=")
        .append(stats).append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlDashboardLegacyStats) {
      MissionControlDashboardLegacyStats that = (MissionControlDashboardLegacyStats) o;
      // item_type is compared directly since it cannot be null. Each of the other eight fields
      // uses a null guard, so two values match on it only when both are null or both are equal.
      // The other object is read through accessors, so any MissionControlDashboardLegacyStats
      // implementation can compare equal.
      return (this.item_type.equals(that.item_type()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.sub_title == null) ? (that.sub_title() == null) : this.sub_title.equals(that.sub_title()))
           && ((this.horizontal == null) ? (that.horizontal() == null) : this.horizontal.equals(that.horizontal()))
           && ((this.analytics_name == null) ? (that.analytics_name() == null) : this.analytics_name.equals(that.analytics_name()))
           && ((this.section_header == null) ? (that.section_header() == null) : this.section_header.equals(that.section_header()))
           && ((this.landing_page == null) ? (that.landing_page() == null) : this.landing_page.equals(that.landing_page()))
           && ((this.deep_link == null) ? (that.deep_link() == null) : this.deep_link.equals(that.deep_link()))
           && ((this.stats == null) ? (that.stats() == null) : this.stats.equals(that.stats()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nine rounds of multiply by 1000003 and XOR run in field order. A null field contributes 0,
    // the same as a value whose hash is 0, and equals then tells those two apart.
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
    h$ ^= (stats == null) ? 0 : stats.hashCode();
    return h$;
  }

  public static final class MissionControlDashboardLegacyStatsBuilder extends MissionControlDashboardLegacyStats.Builder {
    public String itemType;
    public String title;
    public String subTitle;
    public Boolean horizontal;
    public String analyticsName;
    public ServerDrivenLayoutSectionHeader sectionHeader;
    public ServerDrivenLayoutLandingPageLink landingPage;
    public ServerDrivenLayoutDeepLink deepLink;
    public List<StatsOverview> stats;
    public MissionControlDashboardLegacyStatsBuilder() {
    }
    /**
     * Copies all nine accessor values, including nulls, so the builder starts as an exact mirror
     * of source.
     */
    public MissionControlDashboardLegacyStatsBuilder(MissionControlDashboardLegacyStats source) {
      this.itemType = source.item_type();
      this.title = source.title();
      this.subTitle = source.sub_title();
      this.horizontal = source.horizontal();
      this.analyticsName = source.analytics_name();
      this.sectionHeader = source.section_header();
      this.landingPage = source.landing_page();
      this.deepLink = source.deep_link();
      this.stats = source.stats();
    }
  }

}
