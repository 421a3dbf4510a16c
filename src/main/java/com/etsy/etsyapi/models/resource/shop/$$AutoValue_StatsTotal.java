/*
 * Immutable value holding a float count, its formatted text and an is_large_count flag. All three
 * are required and none may be null. equals, hashCode and toString use all three fields, and the
 * Builder has matching mutable slots.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_StatsTotal extends StatsTotal {

  public final Float count;
  public final String formatted_count;
  public final Boolean is_large_count;

  public $$AutoValue_StatsTotal(
      Float count,
      String formatted_count,
      Boolean is_large_count) {
    // Each null check runs before its assignment, so a constructed StatsTotal never has a null
    // field and the methods below dereference fields without null checks.
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    if (formatted_count == null) {
      throw new NullPointerException("Null formatted_count");
    }
    this.formatted_count = formatted_count;
    if (is_large_count == null) {
      throw new NullPointerException("Null is_large_count");
    }
    this.is_large_count = is_large_count;
  }

  @Override
  public Float count() {
    return count;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatsTotal) {
      StatsTotal that = (StatsTotal) o;
      // count is compared with Float.equals, which compares bit patterns: NaN equals NaN, but 0.0f
      // and -0.0f are not equal.
      return (this.count.equals(that.count()))
           && (this.formatted_count.equals(that.formatted_count()))
           && (this.is_large_count.equals(that.is_large_count()));
    }
    return false;
  }

  @Override
  public String formatted_count() {
    return formatted_count;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiplying by 1000003 and XOR-ing a field hash, in the same order as
    // equals, keep equal totals at equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= count.hashCode();
    h *= 1000003;
    h ^= formatted_count.hashCode();
    h *= 1000003;
    h ^= is_large_count.hashCode();
    return h;
  }

  @Override
  public Boolean is_large_count() {
    return is_large_count;
  }

  @Override
  public String toString() {
    return "StatsTotal{"
         + "count=" + count+ ", "
         + "formatted_count=" + formatted_count+ ", "
         + "is_large_count=" + is_large_count
        + "}";
  }

  /**
   * Public unchecked slots. A Builder may hold nulls that the constructor would reject.
   */
  public static final class Builder extends StatsTotal.Builder {
    public Float count;
    public String formatted_count;
    public Boolean is_large_count;
    public Builder() {
    }
    public Builder(StatsTotal source) {
      this.count = source.count();
      this.formatted_count = source.formatted_count();
      this.is_large_count = source.is_large_count();
    }
  }

}
