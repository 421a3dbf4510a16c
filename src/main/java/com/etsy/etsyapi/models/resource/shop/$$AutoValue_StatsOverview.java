/*
 * Holds a shop's stats summary for a range: the range and optional channel strings, the shop id, a
 * stats link, three count elements for views, favorites and orders, and a currency element for
 * revenue. The constructor accepts null only for channel and throws NullPointerException for any
 * other missing value, so equals and hashCode branch on null for channel alone. The nested builder
 * carries the same eight values as mutable fields.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;

public abstract class $$AutoValue_StatsOverview extends StatsOverview {
  public final String range;
  public final String channel;
  public final EtsyId shop_id;
  public final String stats_link;
  public final StatsOverviewElement views;
  public final StatsOverviewElement favorites;
  public final StatsOverviewElement orders;
  public final StatsOverviewCurrencyElement revenue;

  public $$AutoValue_StatsOverview(
      final String range,
      final String channel,
      final EtsyId shop_id,
      final String stats_link,
      final StatsOverviewElement views,
      final StatsOverviewElement favorites,
      final StatsOverviewElement orders,
      final StatsOverviewCurrencyElement revenue) {
    if (range == null) {
      throw new NullPointerException("Null range");
    }
    this.range = range;
    // channel is stored unchecked. It is the only optional value, so a summary can exist without
    // one while every other part must be supplied.
    this.channel = channel;
    if (shop_id == null) {
      throw new NullPointerException("Null shop_id");
    }
    this.shop_id = shop_id;
    if (stats_link == null) {
      throw new NullPointerException("Null stats_link");
    }
    this.stats_link = stats_link;
    if (views == null) {
      throw new NullPointerException("Null views");
    }
    this.views = views;
    if (favorites == null) {
      throw new NullPointerException("Null favorites");
    }
    this.favorites = favorites;
    if (orders == null) {
      throw new NullPointerException("Null orders");
    }
    this.orders = orders;
    if (revenue == null) {
      throw new NullPointerException("Null revenue");
    }
    this.revenue = revenue;
  }

  @Override
  public String channel() {
    return channel;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatsOverview) {
      final StatsOverview that = (StatsOverview) o;
      // Matches any StatsOverview by content. It defers to the element types' own equals for
      // views, favorites, orders and revenue, so their definitions of equality decide whether two
      // overviews match.
      return (this.range.equals(that.range()))
          && (this.channel == null ? that.channel() == null : this.channel.equals(that.channel()))
          && (this.shop_id.equals(that.shop_id()))
          && (this.stats_link.equals(that.stats_link()))
          && (this.views.equals(that.views()))
          && (this.favorites.equals(that.favorites()))
          && (this.orders.equals(that.orders()))
          && (this.revenue.equals(that.revenue()));
    }
    return false;
  }

  @Override
  public StatsOverviewElement favorites() {
    return favorites;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mix over the eight fields, and a null channel
    // contributes 0, so its step only multiplies. The element hashes come from their own hashCode
    // methods, which must agree with their equals for this class to keep the equals and hashCode
    // contract.
    int h = 1;
    h *= 1000003;
    h ^= this.range.hashCode();
    h *= 1000003;
    h ^= (channel == null) ? 0 : this.channel.hashCode();
    h *= 1000003;
    h ^= this.shop_id.hashCode();
    h *= 1000003;
    h ^= this.stats_link.hashCode();
    h *= 1000003;
    h ^= this.views.hashCode();
    h *= 1000003;
    h ^= this.favorites.hashCode();
    h *= 1000003;
    h ^= this.orders.hashCode();
    h *= 1000003;
    h ^= this.revenue.hashCode();
    return h;
  }

  @Override
  public StatsOverviewElement orders() {
    return orders;
  }

  @Override
  public String range() {
    return range;
  }

  @Override
  public StatsOverviewCurrencyElement revenue() {
    return revenue;
  }

  @Override
  public EtsyId shop_id() {
    return shop_id;
  }

  @Override
  public String stats_link() {
    return stats_link;
  }

  @Override
  public String toString() {
    // Nested elements are rendered with their own toString, so their text appears inside this
    // object's braces.
    return "StatsOverview{"
        + "range="
        + range
        + ", "
        + "channel="
        + channel
        + ", "
        + "shop_id="
        + shop_id
        + ", "
        + "stats_link="
        + stats_link
        + ", "
        + "views="
        + views
        + ", "
        + "favorites="
        + favorites
        + ", "
        + "orders="
        + orders
        + ", "
        + "revenue="
        + revenue
        + "}";
  }

  @Override
  public StatsOverviewElement views() {
    return views;
  }

  public static final class StatsOverviewBuilder extends StatsOverview.Builder {
    public String range;
    public String channel;
    public EtsyId shop_id;
    public String stats_link;
    public StatsOverviewElement views;
    public StatsOverviewElement favorites;
    public StatsOverviewElement orders;
    public StatsOverviewCurrencyElement revenue;

    public StatsOverviewBuilder() {}

    /**
     * Copies all eight values from any StatsOverview through its accessors, so a builder can start
     * from an existing summary and change only some parts.
     */
    public StatsOverviewBuilder(final StatsOverview source) {
      this.range = source.range();
      this.channel = source.channel();
      this.shop_id = source.shop_id();
      this.stats_link = source.stats_link();
      this.views = source.views();
      this.favorites = source.favorites();
      this.orders = source.orders();
      this.revenue = source.revenue();
    }
  }
}
