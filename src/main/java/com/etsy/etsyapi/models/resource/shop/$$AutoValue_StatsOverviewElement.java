/*
 * Immutable value pairing a link with five StatsTotal figures: total, compare_total, delta,
 * yearcompare_total and year_delta. It is built the same way as the currency variant but holds
 * StatsTotal instead of StatsCurrencyTotal. The constructor requires link, total, compare_total
 * and delta and lets both yearly figures be null. equals and hashCode cover all six fields, and
 * the Builder has the same fields as open mutable slots.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_StatsOverviewElement extends StatsOverviewElement {

  public final String link;
  public final StatsTotal total;
  public final StatsTotal compare_total;
  public final StatsTotal delta;
  public final StatsTotal yearcompare_total;
  public final StatsTotal year_delta;

  public $$AutoValue_StatsOverviewElement(
      String link,
      StatsTotal total,
      StatsTotal compare_total,
      StatsTotal delta,
      StatsTotal yearcompare_total,
      StatsTotal year_delta) {
    // Checks happen one at a time before each assignment, so a null total with a valid link throws
    // "Null total".
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (compare_total == null) {
      throw new NullPointerException("Null compare_total");
    }
    this.compare_total = compare_total;
    if (delta == null) {
      throw new NullPointerException("Null delta");
    }
    this.delta = delta;
    // No check here, because the yearly comparison fields are optional and may be absent.
    this.yearcompare_total = yearcompare_total;
    this.year_delta = year_delta;
  }

  @Override
  public StatsTotal compare_total() {
    return compare_total;
  }

  @Override
  public StatsTotal delta() {
    return delta;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is judged through the abstract StatsOverviewElement accessors, and null yearly
    // values match only other nulls.
    if (o instanceof StatsOverviewElement) {
      StatsOverviewElement that = (StatsOverviewElement) o;
      return (this.link.equals(that.link()))
           && (this.total.equals(that.total()))
           && (this.compare_total.equals(that.compare_total()))
           && (this.delta.equals(that.delta()))
           && ((this.yearcompare_total == null) ? (that.yearcompare_total() == null) : this.yearcompare_total.equals(that.yearcompare_total()))
           && ((this.year_delta == null) ? (that.year_delta() == null) : this.year_delta.equals(that.year_delta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. Each field multiplies by 1000003 and XORs in its hash, in declaration
    // order. A null optional field XORs 0, so an element with null yearly figures still hashes
    // without error.
    int h = 1;
    h *= 1000003;
    h ^= link.hashCode();
    h *= 1000003;
    h ^= total.hashCode();
    h *= 1000003;
    h ^= compare_total.hashCode();
    h *= 1000003;
    h ^= delta.hashCode();
    h *= 1000003;
    h ^= (yearcompare_total == null) ? 0 : yearcompare_total.hashCode();
    h *= 1000003;
    h ^= (year_delta == null) ? 0 : year_delta.hashCode();
    return h;
  }

  @Override
  public String link() {
    return link;
  }

  @Override
  public String toString() {
    return "StatsOverviewElement{"
         + "link=" + link+ ", "
         + "total=" + total+ ", "
         + "compare_total=" + compare_total+ ", "
         + "delta=" + delta+ ", "
         + "yearcompare_total=" + yearcompare_total+ ", "
         + "year_delta=" + year_delta
        + "}";
  }

  @Override
  public StatsTotal total() {
    return total;
  }

  @Override
  public StatsTotal year_delta() {
    return year_delta;
  }

  @Override
  public StatsTotal yearcompare_total() {
    return yearcompare_total;
  }

  /**
   * Mutable holder with one public slot per field. Nothing is validated until the value class's
   * constructor runs.
   */
  public static final class Builder extends StatsOverviewElement.Builder {
    public String link;
    public StatsTotal total;
    public StatsTotal compare_total;
    public StatsTotal delta;
    public StatsTotal yearcompare_total;
    public StatsTotal year_delta;
    public Builder() {
    }
    /**
     * Copies each of the six values from an existing element so that a few can be changed before
     * building again.
     */
    public Builder(StatsOverviewElement source) {
      this.link = source.link();
      this.total = source.total();
      this.compare_total = source.compare_total();
      this.delta = source.delta();
      this.yearcompare_total = source.yearcompare_total();
      this.year_delta = source.year_delta();
    }
  }

}
