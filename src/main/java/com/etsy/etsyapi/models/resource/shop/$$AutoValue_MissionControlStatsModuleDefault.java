/*
 * Holds one immutable chart module: a required title and empty_state_string, plus an optional
 * datasets list, an empty-state object, four display strings and a numeric total. The constructor
 * rejects a null in either required field and stores the rest as given. equals, hashCode and
 * toString then go through the same nine fields in declaration order. The nested Builder mirrors
 * those fields as public mutable slots and can be filled from an existing module.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsModuleDefault extends MissionControlStatsModuleDefault {

  public final String title;
  /**
   * The List passed in is stored and returned as the same reference, so a change made to that list
   * through another reference shows up in this module and in its equals and hashCode results.
   */
  public final List<MissionControlStatsDatasetDefault> datasets;
  public final MissionControlStatsEmptyState empty_state;
  public final String empty_state_string;
  public final String total_string;
  public final String long_total_string;
  public final String short_total_string;
  public final String subset_string;
  /**
   * A boxed Float, so null means no total; equals uses Float.equals, under which NaN matches NaN
   * but 0.0f does not match -0.0f.
   */
  public final Float total;

  public $$AutoValue_MissionControlStatsModuleDefault(
      String title,
      List<MissionControlStatsDatasetDefault> datasets,
      MissionControlStatsEmptyState empty_state,
      String empty_state_string,
      String total_string,
      String long_total_string,
      String short_total_string,
      String subset_string,
      Float total) {
    // The two null checks run in parameter order, so when both title and empty_state_string are
    // null the message names title.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.datasets = datasets;
    this.empty_state = empty_state;
    if (empty_state_string == null) {
      throw new NullPointerException("Null empty_state_string");
    }
    this.empty_state_string = empty_state_string;
    this.total_string = total_string;
    this.long_total_string = long_total_string;
    this.short_total_string = short_total_string;
    this.subset_string = subset_string;
    this.total = total;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public List<MissionControlStatsDatasetDefault> datasets() {
    return datasets;
  }

  @Override
  public MissionControlStatsEmptyState empty_state() {
    return empty_state;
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
  public String long_total_string() {
    return long_total_string;
  }

  @Override
  public String short_total_string() {
    return short_total_string;
  }

  @Override
  public String subset_string() {
    return subset_string;
  }

  @Override
  public Float total() {
    return total;
  }

  @Override
  public String toString() {
    return new StringBuilder("MissionControlStatsModuleDefault{")
        .append("title=")
        .append(title)
        .append(", ")
        .append("datasets=")
        .append(datasets)
        .append(", ")
        .append("empty_state=")
        .append(empty_state)
        .append(", ")
        .append("empty_state_string=")
        .append(empty_state_string)
        .append(", ")
        .append("total_string=")
        .append(total_string)
        .append(", ")
        .append("long_total_string=")
        .append(long_total_string)
        .append(", ")
        .append("short_total_string=")
        .append(short_total_string)
        .append(", ")
        .append("subset_string=")
        .append(subset_string)
        .append(", ")
        .append("total=")
        .append(total)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlStatsModuleDefault) {
      MissionControlStatsModuleDefault that = (MissionControlStatsModuleDefault) o;
      // title and empty_state_string skip the null test because the constructor guarantees them;
      // every other field is equal when both sides are null or when equals holds.
      return (this.title.equals(that.title()))
           && (this.datasets == null ? that.datasets() == null : this.datasets.equals(that.datasets()))
           && (this.empty_state == null ? that.empty_state() == null : this.empty_state.equals(that.empty_state()))
           && (this.empty_state_string.equals(that.empty_state_string()))
           && (this.total_string == null ? that.total_string() == null : this.total_string.equals(that.total_string()))
           && (this.long_total_string == null ? that.long_total_string() == null : this.long_total_string.equals(that.long_total_string()))
           && (this.short_total_string == null ? that.short_total_string() == null : this.short_total_string.equals(that.short_total_string()))
           && (this.subset_string == null ? that.subset_string() == null : this.subset_string.equals(that.subset_string()))
           && (this.total == null ? that.total() == null : this.total.equals(that.total()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiply by 1000003 and then XOR in its hash, using 0 for null. Example: if
    // title hashes to 2, h becomes 1000003 ^ 2 = 1000001, and the next step multiplies that by
    // 1000003 before mixing in datasets.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (datasets == null) ? 0 : this.datasets.hashCode();
    h *= 1000003;
    h ^= (empty_state == null) ? 0 : this.empty_state.hashCode();
    h *= 1000003;
    h ^= empty_state_string.hashCode();
    h *= 1000003;
    h ^= (total_string == null) ? 0 : this.total_string.hashCode();
    h *= 1000003;
    h ^= (long_total_string == null) ? 0 : this.long_total_string.hashCode();
    h *= 1000003;
    h ^= (short_total_string == null) ? 0 : this.short_total_string.hashCode();
    h *= 1000003;
    h ^= (subset_string == null) ? 0 : this.subset_string.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : this.total.hashCode();
    return h;
  }

  /**
   * Public fields with no checks; with the no-argument constructor, title and empty_state_string
   * start as null, which the module constructor rejects.
   */
  public static final class Builder extends MissionControlStatsModuleDefault.Builder {
    public String title;
    public List<MissionControlStatsDatasetDefault> datasets;
    public MissionControlStatsEmptyState empty_state;
    public String empty_state_string;
    public String total_string;
    public String long_total_string;
    public String short_total_string;
    public String subset_string;
    public Float total;

    public Builder() {}

    /**
     * Copies values through the source's accessors; the datasets list is shared by reference, not
     * duplicated.
     */
    public Builder(MissionControlStatsModuleDefault source) {
      title = source.title();
      datasets = source.datasets();
      empty_state = source.empty_state();
      empty_state_string = source.empty_state_string();
      total_string = source.total_string();
      long_total_string = source.long_total_string();
      short_total_string = source.short_total_string();
      subset_string = source.subset_string();
      total = source.total();
    }
  }

}
