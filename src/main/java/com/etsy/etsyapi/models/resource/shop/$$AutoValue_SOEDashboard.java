/*
 * Holds an immutable snapshot of a shop dashboard: an unread conversation count, advisor data in a
 * map keyed at two string levels, a stats overview, listing and order counts, a traffic section
 * and a list of suggestions. The constructor stores the seven values and rejects only a null
 * shop_advisor_data, and the accessors return the stored values unchanged. equals, hashCode and
 * toString all walk the fields in the same order and treat every field except shop_advisor_data as
 * nullable. The nested builder holds the same seven values as open mutable fields, either empty or
 * filled from an existing dashboard through its accessors.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_SOEDashboard extends SOEDashboard {
  public final Integer total_unread_convos;
  public final Map<String, Map<String, Integer>> shop_advisor_data;
  public final StatsOverview stats;
  public final ListingsCount listings_count;
  public final MissionControlCommonOrderCounts orders_counts;
  public final MissionControlStatsSectionTrafficHero mission_control_stats;
  public final List<SuggestionItem> shop_advisor;

  public $$AutoValue_SOEDashboard(
      final Integer total_unread_convos,
      final Map<String, Map<String, Integer>> shop_advisor_data,
      final StatsOverview stats,
      final ListingsCount listings_count,
      final MissionControlCommonOrderCounts orders_counts,
      final MissionControlStatsSectionTrafficHero mission_control_stats,
      final List<SuggestionItem> shop_advisor) {
    this.total_unread_convos = total_unread_convos;
    // shop_advisor_data is the only required value. The other six may be null, which is why equals
    // and hashCode guard them but use this one directly.
    if (shop_advisor_data == null) {
      throw new NullPointerException("Null shop_advisor_data");
    }
    this.shop_advisor_data = shop_advisor_data;
    this.stats = stats;
    this.listings_count = listings_count;
    this.orders_counts = orders_counts;
    this.mission_control_stats = mission_control_stats;
    this.shop_advisor = shop_advisor;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Any SOEDashboard can match, not only this class, because the other side's values are read
    // through its accessors. Nullable fields match when both sides are null. The advisor map
    // compares by its mappings, so insertion order does not matter, while the suggestion list
    // compares element by element in order.
    if (o instanceof SOEDashboard) {
      final SOEDashboard that = (SOEDashboard) o;
      return (this.total_unread_convos == null
              ? that.total_unread_convos() == null
              : this.total_unread_convos.equals(that.total_unread_convos()))
          && (this.shop_advisor_data.equals(that.shop_advisor_data()))
          && (this.stats == null ? that.stats() == null : this.stats.equals(that.stats()))
          && (this.listings_count == null
              ? that.listings_count() == null
              : this.listings_count.equals(that.listings_count()))
          && (this.orders_counts == null
              ? that.orders_counts() == null
              : this.orders_counts.equals(that.orders_counts()))
          && (this.mission_control_stats == null
              ? that.mission_control_stats() == null
              : this.mission_control_stats.equals(that.mission_control_stats()))
          && (this.shop_advisor == null
              ? that.shop_advisor() == null
              : this.shop_advisor.equals(that.shop_advisor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 with int wraparound and then XORs in
    // the field's hash, where null gives 0. Example: with total_unread_convos null, h is 1000003
    // after the first XOR, and the next multiply wraps to -721379959 before the advisor map's hash
    // goes in.
    int h = 1;
    h *= 1000003;
    h ^= (total_unread_convos == null) ? 0 : this.total_unread_convos.hashCode();
    h *= 1000003;
    h ^= this.shop_advisor_data.hashCode();
    h *= 1000003;
    h ^= (stats == null) ? 0 : this.stats.hashCode();
    h *= 1000003;
    h ^= (listings_count == null) ? 0 : this.listings_count.hashCode();
    h *= 1000003;
    h ^= (orders_counts == null) ? 0 : this.orders_counts.hashCode();
    h *= 1000003;
    h ^= (mission_control_stats == null) ? 0 : this.mission_control_stats.hashCode();
    h *= 1000003;
    h ^= (shop_advisor == null) ? 0 : this.shop_advisor.hashCode();
    return h;
  }

  @Override
  public ListingsCount listings_count() {
    return listings_count;
  }

  @Override
  public MissionControlStatsSectionTrafficHero mission_control_stats() {
    return mission_control_stats;
  }

  @Override
  public MissionControlCommonOrderCounts orders_counts() {
    return orders_counts;
  }

  @Override
  public List<SuggestionItem> shop_advisor() {
    return shop_advisor;
  }

  @Override
  public Map<String, Map<String, Integer>> shop_advisor_data() {
    return shop_advisor_data;
  }

  @Override
  public StatsOverview stats() {
    return stats;
  }

  @Override
  public String toString() {
    // Prints the abstract type's name, and a null field prints as null through string
    // concatenation.
    return "SOEDashboard{"
        + "total_unread_convos="
        + total_unread_convos
        + ", "
        + "shop_advisor_data="
        + shop_advisor_data
        + ", "
        + "stats="
        + stats
        + ", "
        + "listings_count="
        + listings_count
        + ", "
        + "orders_counts="
        + orders_counts
        + ", "
        + "mission_control_stats="
        + mission_control_stats
        + ", "
        + "shop_advisor="
        + shop_advisor
        + "}";
  }

  @Override
  public Integer total_unread_convos() {
    return total_unread_convos;
  }

  public static final class SOEDashboardBuilder extends SOEDashboard.Builder {
    public Integer total_unread_convos;
    public Map<String, Map<String, Integer>> shop_advisor_data;
    public StatsOverview stats;
    public ListingsCount listings_count;
    public MissionControlCommonOrderCounts orders_counts;
    public MissionControlStatsSectionTrafficHero mission_control_stats;
    public List<SuggestionItem> shop_advisor;

    public SOEDashboardBuilder() {}

    /**
     * Fills every builder field from the source's accessors, so a dashboard of any SOEDashboard
     * implementation can seed a modified copy. No field is checked for null here.
     */
    public SOEDashboardBuilder(final SOEDashboard source) {
      this.total_unread_convos = source.total_unread_convos();
      this.shop_advisor_data = source.shop_advisor_data();
      this.stats = source.stats();
      this.listings_count = source.listings_count();
      this.orders_counts = source.orders_counts();
      this.mission_control_stats = source.mission_control_stats();
      this.shop_advisor = source.shop_advisor();
    }
  }
}
