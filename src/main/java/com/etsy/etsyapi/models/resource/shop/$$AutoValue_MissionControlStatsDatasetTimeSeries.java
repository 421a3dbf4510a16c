/*
 * Immutable time-series dataset value: a labelled, coloured series of MissionControlStatsEntry
 * items with totals, bounds, display strings and a MissionControlStatsYearOverYear record. Eight
 * properties are required non-null by the constructor: label, total, subtitle, color,
 * yoy_metadata, max_value, min_value and last_updated_date. Six may be null: entries,
 * total_string, long_total_string, short_total_string, total_with_metric and update_time_ago.
 * equals and hashCode use all fourteen in declaration order and rely on the color and yoy_metadata
 * objects' own equals and hashCode. The nested Builder holds public mutable copies that start
 * empty or are filled from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsDatasetTimeSeries extends MissionControlStatsDatasetTimeSeries {

  public final String label;
  public final List<MissionControlStatsEntry> entries;
  public final Float total;
  public final String subtitle;
  public final String total_string;
  public final String long_total_string;
  public final String short_total_string;
  /**
   * Required. The equality and hash of the whole series depend on this object's own equals and
   * hashCode.
   */
  public final MissionControlStatsColor color;
  /**
   * Required and treated like color: compared and hashed through its own methods, and printed
   * through its own toString.
   */
  public final MissionControlStatsYearOverYear yoy_metadata;
  public final String total_with_metric;
  public final Float max_value;
  public final Float min_value;
  public final Integer last_updated_date;
  public final String update_time_ago;

  public $$AutoValue_MissionControlStatsDatasetTimeSeries(
      final String label,
      final List<MissionControlStatsEntry> entries,
      final Float total,
      final String subtitle,
      final String total_string,
      final String long_total_string,
      final String short_total_string,
      final MissionControlStatsColor color,
      final MissionControlStatsYearOverYear yoy_metadata,
      final String total_with_metric,
      final Float max_value,
      final Float min_value,
      final Integer last_updated_date,
      final String update_time_ago) {
    // Checks run in declaration order and stop at the first null. If subtitle and color are both
    // null, only subtitle is named, because label and total passed.
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    // Optional; a null list is kept as null rather than replaced, so entries() can return null.
    this.entries = entries;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    // The three total strings are stored unchecked and are not derived from total here.
    this.total_string = total_string;
    this.long_total_string = long_total_string;
    this.short_total_string = short_total_string;
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
    if (yoy_metadata == null) {
      throw new NullPointerException("Null yoy_metadata");
    }
    this.yoy_metadata = yoy_metadata;
    // Optional text stored as given; nothing in this code builds it from total.
    this.total_with_metric = total_with_metric;
    if (max_value == null) {
      throw new NullPointerException("Null max_value");
    }
    this.max_value = max_value;
    if (min_value == null) {
      throw new NullPointerException("Null min_value");
    }
    this.min_value = min_value;
    if (last_updated_date == null) {
      throw new NullPointerException("Null last_updated_date");
    }
    this.last_updated_date = last_updated_date;
    this.update_time_ago = update_time_ago;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public List<MissionControlStatsEntry> entries() {
    return entries;
  }

  @Override
  public Float total() {
    return total;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String total_string() {
    return total_string;
  }

  @Override
  public String long_total_string() {
    return long_total_string;
  }

  @Override
  public String short_total_string() {
    return short_total_string;
  }

  @Override
  public MissionControlStatsColor color() {
    return color;
  }

  @Override
  public MissionControlStatsYearOverYear yoy_metadata() {
    return yoy_metadata;
  }

  @Override
  public String total_with_metric() {
    return total_with_metric;
  }

  @Override
  public Float max_value() {
    return max_value;
  }

  @Override
  public Float min_value() {
    return min_value;
  }

  @Override
  public Integer last_updated_date() {
    return last_updated_date;
  }

  @Override
  public String update_time_ago() {
    return update_time_ago;
  }

  @Override
  public String toString() {
    // Nested color and yoy_metadata values are printed through their own toString, and null
    // optional properties print as null.
    return new StringBuilder("MissionControlStatsDatasetTimeSeries{")
        .append("label=").append(label).append(", ")
        .append("entries=").append(entries).append(", ")
        .append("total=").append(total).append(", ")
        .append("subtitle=").append(subtitle).append(", ")
        .append("total_string=").append(total_string).append(", ")
        .append("long_total_string=").append(long_total_string).append(", ")
        .append("short_total_string=").append(short_total_string).append(", ")
        .append("color=").append(color).append(", ")
        .append("yoy_metadata=").append(yoy_metadata).append(", ")
        .append("total_with_metric=").append(total_with_metric).append(", ")
        .append("max_value=").append(max_value).append(", ")
        .append("min_value=").append(min_value).append(", ")
        .append("last_updated_date=").append(last_updated_date).append(", ")
        .append("update_time_ago=").append(update_time_ago)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlStatsDatasetTimeSeries) {
      MissionControlStatsDatasetTimeSeries that = (MissionControlStatsDatasetTimeSeries) o;
      // Required fields call equals directly because the constructor guarantees they are non-null.
      // Optional fields match when both are null. Comparison goes through the abstract type's
      // accessors, so other implementations can compare equal.
      return (this.label.equals(that.label()))
          && ((this.entries == null) ? (that.entries() == null) : this.entries.equals(that.entries()))
          && (this.total.equals(that.total()))
          && (this.subtitle.equals(that.subtitle()))
          && ((this.total_string == null) ? (that.total_string() == null) : this.total_string.equals(that.total_string()))
          && ((this.long_total_string == null) ? (that.long_total_string() == null) : this.long_total_string.equals(that.long_total_string()))
          && ((this.short_total_string == null) ? (that.short_total_string() == null) : this.short_total_string.equals(that.short_total_string()))
          && (this.color.equals(that.color()))
          && (this.yoy_metadata.equals(that.yoy_metadata()))
          && ((this.total_with_metric == null) ? (that.total_with_metric() == null) : this.total_with_metric.equals(that.total_with_metric()))
          && (this.max_value.equals(that.max_value()))
          && (this.min_value.equals(that.min_value()))
          && (this.last_updated_date.equals(that.last_updated_date()))
          && ((this.update_time_ago == null) ? (that.update_time_ago() == null) : this.update_time_ago.equals(that.update_time_ago()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes all fourteen properties in declaration order: multiply by 1000003, then XOR in the
    // property's hash, or 0 for a null optional one. Because every step multiplies first, swapping
    // two properties' values changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (entries == null) ? 0 : this.entries.hashCode();
    h$ *= 1000003;
    h$ ^= this.total.hashCode();
    h$ *= 1000003;
    h$ ^= this.subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (total_string == null) ? 0 : this.total_string.hashCode();
    h$ *= 1000003;
    h$ ^= (long_total_string == null) ? 0 : this.long_total_string.hashCode();
    h$ *= 1000003;
    h$ ^= (short_total_string == null) ? 0 : this.short_total_string.hashCode();
    h$ *= 1000003;
    h$ ^= this.color.hashCode();
    h$ *= 1000003;
    h$ ^= this.yoy_metadata.hashCode();
    h$ *= 1000003;
    h$ ^= (total_with_metric == null) ? 0 : this.total_with_metric.hashCode();
    h$ *= 1000003;
    h$ ^= this.max_value.hashCode();
    h$ *= 1000003;
    h$ ^= this.min_value.hashCode();
    h$ *= 1000003;
    h$ ^= this.last_updated_date.hashCode();
    h$ *= 1000003;
    h$ ^= (update_time_ago == null) ? 0 : this.update_time_ago.hashCode();
    return h$;
  }

  /**
   * The no-arg constructor leaves all fourteen fields null, and callers may set the public fields
   * directly.
   */
  public static final class Builder extends MissionControlStatsDatasetTimeSeries.Builder {
    public String label;
    public List<MissionControlStatsEntry> entries;
    public Float total;
    public String subtitle;
    public String totalString;
    public String longTotalString;
    public String shortTotalString;
    public MissionControlStatsColor color;
    public MissionControlStatsYearOverYear yoyMetadata;
    public String totalWithMetric;
    public Float maxValue;
    public Float minValue;
    public Integer lastUpdatedDate;
    public String updateTimeAgo;
    public Builder() {
    }
    /**
     * Reads every property through the source's accessors, so a null source throws
     * NullPointerException at the first read, on label.
     */
    public Builder(MissionControlStatsDatasetTimeSeries source) {
      this.label = source.label();
      this.entries = source.entries();
      this.total = source.total();
      this.subtitle = source.subtitle();
      this.totalString = source.total_string();
      this.longTotalString = source.long_total_string();
      this.shortTotalString = source.short_total_string();
      this.color = source.color();
      this.yoyMetadata = source.yoy_metadata();
      this.totalWithMetric = source.total_with_metric();
      this.maxValue = source.max_value();
      this.minValue = source.min_value();
      this.lastUpdatedDate = source.last_updated_date();
      this.updateTimeAgo = source.update_time_ago();
    }

  }

}
