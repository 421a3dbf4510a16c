/*
 * Holds a currency total as five required values: the numeric count, its display string, a
 * large-count flag, the currency symbol and the code. The constructor throws NullPointerException
 * naming the first null argument in parameter order. As a result every instance has all five
 * values set, and equals, hashCode and toString need no null guards. The nested builder carries
 * the same five values as mutable fields.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_StatsCurrencyTotal extends StatsCurrencyTotal {
  public final Float count;
  public final String formatted_count;
  public final Boolean is_large_count;
  public final String symbol;
  public final String code;

  public $$AutoValue_StatsCurrencyTotal(
      final Float count,
      final String formatted_count,
      final Boolean is_large_count,
      final String symbol,
      final String code) {
    // Each check runs before its assignment, in parameter order, so with count and code both null
    // the message names count.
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
    if (symbol == null) {
      throw new NullPointerException("Null symbol");
    }
    this.symbol = symbol;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public Float count() {
    return count;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatsCurrencyTotal) {
      final StatsCurrencyTotal that = (StatsCurrencyTotal) o;
      // count uses Float.equals, which compares bit patterns: two NaN counts are equal, while 0.0f
      // and -0.0f are not, and this matches Float.hashCode in hashCode below.
      return (this.count.equals(that.count()))
          && (this.formatted_count.equals(that.formatted_count()))
          && (this.is_large_count.equals(that.is_large_count()))
          && (this.symbol.equals(that.symbol()))
          && (this.code.equals(that.code()));
    }
    return false;
  }

  @Override
  public String formatted_count() {
    return formatted_count;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mix as the other value types here, over all five
    // fields, with no null branch because the constructor forbids nulls.
    int h = 1;
    h *= 1000003;
    h ^= this.count.hashCode();
    h *= 1000003;
    h ^= this.formatted_count.hashCode();
    h *= 1000003;
    h ^= this.is_large_count.hashCode();
    h *= 1000003;
    h ^= this.symbol.hashCode();
    h *= 1000003;
    h ^= this.code.hashCode();
    return h;
  }

  @Override
  public Boolean is_large_count() {
    return is_large_count;
  }

  @Override
  public String symbol() {
    return symbol;
  }

  @Override
  public String toString() {
    return "StatsCurrencyTotal{"
        + "count="
        + count
        + ", "
        + "formatted_count="
        + formatted_count
        + ", "
        + "is_large_count="
        + is_large_count
        + ", "
        + "symbol="
        + symbol
        + ", "
        + "code="
        + code
        + "}";
  }

  public static final class StatsCurrencyTotalBuilder extends StatsCurrencyTotal.Builder {
    public Float count;
    public String formatted_count;
    public Boolean is_large_count;
    public String symbol;
    public String code;

    public StatsCurrencyTotalBuilder() {}

    /**
     * Copies all five values from any StatsCurrencyTotal through its accessors.
     */
    public StatsCurrencyTotalBuilder(final StatsCurrencyTotal source) {
      this.count = source.count();
      this.formatted_count = source.formatted_count();
      this.is_large_count = source.is_large_count();
      this.symbol = source.symbol();
      this.code = source.code();
    }
  }
}
