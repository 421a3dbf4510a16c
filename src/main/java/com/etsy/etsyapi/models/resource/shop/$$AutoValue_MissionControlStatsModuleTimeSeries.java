/*
 * Holds one immutable time-series chart module with five required values and seven optional ones.
 * The required values are title, subtitle, empty_state_string, line_graph_type and yoy_metadata;
 * the optional ones include the datasets list, display strings, a Float total and a currency code.
 * The constructor interleaves null checks with assignments in declaration order, and equals,
 * hashCode and toString walk the twelve fields in that same order. The nested Builder keeps the
 * same fields as public mutable slots and can be copied from any existing time-series module.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsModuleTimeSeries extends MissionControlStatsModuleTimeSeries {

  public final String title;
  public final String subtitle;
  /**
   * Kept as the reference passed in; the list is not copied.
   */
  public final List<MissionControlStatsDatasetTimeSeries> datasets;
  public final String empty_state_string;
  public final String total_string;
  /**
   * Here subset_string comes before long_total_string and short_total_string, unlike the default
   * module, so positional constructor calls must follow this class's own parameter order.
   */
  public final String subset_string;
  public final String long_total_string;
  public final String short_total_string;
  public final Float total;
  public final String line_graph_type;
  public final String currency_code;
  public final MissionControlStatsYearOverYear yoy_metadata;

  public $$AutoValue_MissionControlStatsModuleTimeSeries(
      String title,
      String subtitle,
      List<MissionControlStatsDatasetTimeSeries> datasets,
      String empty_state_string,
      String total_string,
      String subset_string,
      String long_total_string,
      String short_total_string,
      Float total,
      String line_graph_type,
      String currency_code,
      MissionControlStatsYearOverYear yoy_metadata) {
    // Each required value is checked just before it is stored, so the first null in parameter
    // order sets the message. For example, a null subtitle and a null yoy_metadata together throw
    // "Null subtitle", and a failed check leaves no object behind.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    this.datasets = datasets;
    if (empty_state_string == null) {
      throw new NullPointerException("Null empty_state_string");
    }
    this.empty_state_string = empty_state_string;
    this.total_string = total_string;
    this.subset_string = subset_string;
    this.long_total_string = long_total_string;
    this.short_total_string = short_total_string;
    this.total = total;
    if (line_graph_type == null) {
      throw new NullPointerException("Null line_graph_type");
    }
    this.line_graph_type = line_graph_type;
    this.currency_code = currency_code;
    if (yoy_metadata == null) {
      throw new NullPointerException("Null yoy_metadata");
    }
    this.yoy_metadata = yoy_metadata;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public List<MissionControlStatsDatasetTimeSeries> datasets() {
    return datasets;
  }

  @Override
  public String empty_state_string() {
    return empty_state_string;
  }

  @Override
  public String total_string() {
    return total_string;
  }

  @Override
  public String subset_string() {
    return subset_string;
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
  public Float total() {
    return total;
  }

  @Override
  public String line_graph_type() {
    return line_graph_type;
  }

  @Override
  public String currency_code() {
    return currency_code;
  }

  @Override
  public MissionControlStatsYearOverYear yoy_metadata() {
    return yoy_metadata;
  }

  @Override
  public String toString() {
    // Prints fields in declaration order; a null optional field shows as null, while the five
    // required ones always hold a value.
    return new StringBuilder("MissionControlStatsModuleTimeSeries{")
        .append("title=")
        .append(title)
        .append(", ")
        .append("subtitle=")
        .append(subtitle)
        .append(", ")
        .append("datasets=")
        .append(datasets)
        .append(", ")
        .append("empty_state_string=")
        .append(empty_state_string)
        .append(", ")
        .append("total_string=")
        .append(total_string)
        .append(", ")
        .append("subset_string=")
        .append(subset_string)
        .append(", ")
        .append("long_total_string=")
        .append(long_total_string)
        .append(", ")
        .append("short_total_string=")
        .append(short_total_string)
        .append(", ")
        .append("total=")
        .append(total)
        .append(", ")
        .append("line_graph_type=")
        .append(line_graph_type)
        .append(", ")
        .append("currency_code=")
        .append(currency_code)
        .append(", ")
        .append("yoy_metadata=")
        .append(yoy_metadata)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlStatsModuleTimeSeries) {
      MissionControlStatsModuleTimeSeries that = (MissionControlStatsModuleTimeSeries) o;
      // The five required fields are compared with a direct equals call, and the rest use the
      // both-null-or-equals test. total follows Float.equals, so two NaN totals match.
      return (this.title.equals(that.title()))
           && (this.subtitle.equals(that.subtitle()))
           && (this.datasets == null ? that.datasets() == null : this.datasets.equals(that.datasets()))
           && (this.empty_state_string.equals(that.empty_state_string()))
           && (this.total_string == null ? that.total_string() == null : this.total_string.equals(that.total_string()))
           && (this.subset_string == null ? that.subset_string() == null : this.subset_string.equals(that.subset_string()))
           && (this.long_total_string == null ? that.long_total_string() == null : this.long_total_string.equals(that.long_total_string()))
           && (this.short_total_string == null ? that.short_total_string() == null : this.short_total_string.equals(that.short_total_string()))
           && (this.total == null ? that.total() == null : this.total.equals(that.total()))
           && (this.line_graph_type.equals(that.line_graph_type()))
           && (this.currency_code == null ? that.currency_code() == null : this.currency_code.equals(that.currency_code()))
           && (this.yoy_metadata.equals(that.yoy_metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all twelve fields with multiply-by-1000003-then-XOR, using 0 for each null optional
    // field. Because every earlier result is multiplied again before the next XOR, swapping the
    // values of title and subtitle generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    h *= 1000003;
    h ^= (datasets == null) ? 0 : this.datasets.hashCode();
    h *= 1000003;
    h ^= empty_state_string.hashCode();
    h *= 1000003;
    h ^= (total_string == null) ? 0 : this.total_string.hashCode();
    h *= 1000003;
    h ^= (subset_string == null) ? 0 : this.subset_string.hashCode();
    h *= 1000003;
    h ^= (long_total_string == null) ? 0 : this.long_total_string.hashCode();
    h *= 1000003;
    h ^= (short_total_string == null) ? 0 : this.short_total_string.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : this.total.hashCode();
    h *= 1000003;
    h ^= line_graph_type.hashCode();
    h *= 1000003;
    h ^= (currency_code == null) ? 0 : this.currency_code.hashCode();
    h *= 1000003;
    // Hashed with no null guard because the constructor rejects a null yoy_metadata.
    h ^= yoy_metadata.hashCode();
    return h;
  }

  /**
   * Public mutable slots with no checks; with the no-argument constructor, all five required
   * fields start as null.
   */
  public static final class Builder extends MissionControlStatsModuleTimeSeries.Builder {
    public String title;
    public String subtitle;
    public List<MissionControlStatsDatasetTimeSeries> datasets;
    public String empty_state_string;
    public String total_string;
    public String subset_string;
    public String long_total_string;
    public String short_total_string;
    public Float total;
    public String line_graph_type;
    public String currency_code;
    public MissionControlStatsYearOverYear yoy_metadata;

    public Builder() {}

    /**
     * Copies all twelve values through the source's accessors; the datasets list and the nested
     * objects are shared references.
     */
    public Builder(MissionControlStatsModuleTimeSeries source) {
      title = source.title();
      subtitle = source.subtitle();
      datasets = source.datasets();
      empty_state_string = source.empty_state_string();
      total_string = source.total_string();
      subset_string = source.subset_string();
      long_total_string = source.long_total_string();
      short_total_string = source.short_total_string();
      total = source.total();
      line_graph_type = source.line_graph_type();
      currency_code = source.currency_code();
      yoy_metadata = source.yoy_metadata();
    }
  }

}
