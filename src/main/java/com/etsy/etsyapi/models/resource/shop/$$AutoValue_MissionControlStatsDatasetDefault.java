/*
 * Immutable dataset value pairing an optional list of MissionControlStatsEntry items with summary
 * numbers and display strings. total, max_value, min_value and last_updated_date must be non-null;
 * entries and the four string properties may be null. Accessors return the stored values directly.
 * equals and hashCode compare required fields with plain equals and optional ones null-aware. The
 * nested Builder collects values in public fields, and build() checks the four required ones
 * before constructing AutoValue_MissionControlStatsDatasetDefault.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsDatasetDefault extends MissionControlStatsDatasetDefault {

  /**
   * May be null. A null list is not equal to an empty one, because equals only lets null match
   * another null.
   */
  public final List<MissionControlStatsEntry> entries;
  public final Float total;
  public final String total_string;
  public final String long_total_string;
  public final String short_total_string;
  public final Float max_value;
  public final Float min_value;
  /**
   * Held as an Integer; the code here only stores, prints, compares and hashes it as a plain
   * number and never converts it.
   */
  public final Integer last_updated_date;
  public final String update_time_ago;

  public $$AutoValue_MissionControlStatsDatasetDefault(
      final List<MissionControlStatsEntry> entries,
      final Float total,
      final String total_string,
      final String long_total_string,
      final String short_total_string,
      final Float max_value,
      final Float min_value,
      final Integer last_updated_date,
      final String update_time_ago) {
    // Stored before any check runs; the first check is on total. With entries and total both null,
    // the exception names only total.
    this.entries = entries;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    // The three total strings are stored without checks. Nothing here ties them to total, so a
    // caller can supply text that does not match the number.
    this.total_string = total_string;
    this.long_total_string = long_total_string;
    this.short_total_string = short_total_string;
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
  public List<MissionControlStatsEntry> entries() {
    return entries;
  }

  @Override
  public Float total() {
    return total;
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
    // Null properties print as the text null, and entries prints through the list's own toString.
    return new StringBuilder("MissionControlStatsDatasetDefault{")
        .append("entries=").append(entries).append(", ")
        .append("total=").append(total).append(", ")
        .append("total_string=").append(total_string).append(", ")
        .append("long_total_string=").append(long_total_string).append(", ")
        .append("short_total_string=").append(short_total_string).append(", ")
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
    if (o instanceof MissionControlStatsDatasetDefault) {
      MissionControlStatsDatasetDefault that = (MissionControlStatsDatasetDefault) o;
      // Optional fields sit at both ends of the chain, so the null-aware form opens and closes it.
      // The required Float fields use Float.equals, which compares bit patterns: NaN equals NaN,
      // while 0.0f and -0.0f differ.
      return ((this.entries == null) ? (that.entries() == null) : this.entries.equals(that.entries()))
          && (this.total.equals(that.total()))
          && ((this.total_string == null) ? (that.total_string() == null) : this.total_string.equals(that.total_string()))
          && ((this.long_total_string == null) ? (that.long_total_string() == null) : this.long_total_string.equals(that.long_total_string()))
          && ((this.short_total_string == null) ? (that.short_total_string() == null) : this.short_total_string.equals(that.short_total_string()))
          && (this.max_value.equals(that.max_value()))
          && (this.min_value.equals(that.min_value()))
          && (this.last_updated_date.equals(that.last_updated_date()))
          && ((this.update_time_ago == null) ? (that.update_time_ago() == null) : this.update_time_ago.equals(that.update_time_ago()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property's hash in declaration order; null optional
    // properties contribute 0 after the multiply. When entries is null, the first step leaves
    // 1000003 before total is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (entries == null) ? 0 : this.entries.hashCode();
    h$ *= 1000003;
    h$ ^= this.total.hashCode();
    h$ *= 1000003;
    h$ ^= (total_string == null) ? 0 : this.total_string.hashCode();
    h$ *= 1000003;
    h$ ^= (long_total_string == null) ? 0 : this.long_total_string.hashCode();
    h$ *= 1000003;
    h$ ^= (short_total_string == null) ? 0 : this.short_total_string.hashCode();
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
   * The no-arg constructor leaves every field null. The copy constructor reads each property
   * through the source's accessors, so a null source throws NullPointerException at the first
   * read.
   */
  public static final class Builder extends MissionControlStatsDatasetDefault.Builder {
    public List<MissionControlStatsEntry> entries;
    public Float total;
    public String totalString;
    public String longTotalString;
    public String shortTotalString;
    public Float maxValue;
    public Float minValue;
    public Integer lastUpdatedDate;
    public String updateTimeAgo;
    public Builder() {
    }
    public Builder(MissionControlStatsDatasetDefault source) {
      this.entries = source.entries();
      this.total = source.total();
      this.totalString = source.total_string();
      this.longTotalString = source.long_total_string();
      this.shortTotalString = source.short_total_string();
      this.maxValue = source.max_value();
      this.minValue = source.min_value();
      this.lastUpdatedDate = source.last_updated_date();
      this.updateTimeAgo = source.update_time_ago();
    }
    @Override
    public MissionControlStatsDatasetDefault build() {
      // Only the four required fields are checked, each appended with a leading space. With total
      // and lastUpdatedDate null, the message reads "Missing required properties: total
      // last_updated_date".
      String missing = "";
      if (this.total == null) {
        missing += " total";
      }
      if (this.maxValue == null) {
        missing += " max_value";
      }
      if (this.minValue == null) {
        missing += " min_value";
      }
      if (this.lastUpdatedDate == null) {
        missing += " last_updated_date";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the builder's camelCase fields in the constructor's snake_case order; optional
      // fields may still be null here.
      return new AutoValue_MissionControlStatsDatasetDefault(
          this.entries,
          this.total,
          this.totalString,
          this.longTotalString,
          this.shortTotalString,
          this.maxValue,
          this.minValue,
          this.lastUpdatedDate,
          this.updateTimeAgo);
    }

  }

}
