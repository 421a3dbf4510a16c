/*
 * Immutable value holding a link and five StatsCurrencyTotal figures: total, compare_total, delta
 * and two yearly ones. equals, hashCode and toString are all based on these six values. The
 * constructor rejects null for link, total, compare_total and delta but accepts null for
 * yearcompare_total and year_delta, and equals and hashCode allow for those two being null. The
 * nested Builder has the same six fields as public mutable slots and checks nothing, so nulls are
 * caught only when this constructor runs.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_StatsOverviewCurrencyElement extends StatsOverviewCurrencyElement {

  public final String link;
  public final StatsCurrencyTotal total;
  public final StatsCurrencyTotal compare_total;
  public final StatsCurrencyTotal delta;
  public final StatsCurrencyTotal yearcompare_total;
  public final StatsCurrencyTotal year_delta;

  public $$AutoValue_StatsOverviewCurrencyElement(
      String link,
      StatsCurrencyTotal total,
      StatsCurrencyTotal compare_total,
      StatsCurrencyTotal delta,
      StatsCurrencyTotal yearcompare_total,
      StatsCurrencyTotal year_delta) {
    // Null checks run in parameter order, so when several required values are null the exception
    // names the first one, e.g. link before total.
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
    // The two yearly figures are optional, so equals and hashCode test them for null before using
    // them.
    this.yearcompare_total = yearcompare_total;
    this.year_delta = year_delta;
  }

  @Override
  public StatsCurrencyTotal compare_total() {
    return compare_total;
  }

  @Override
  public StatsCurrencyTotal delta() {
    return delta;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the abstract type's accessors, so any
    // StatsOverviewCurrencyElement with the same six values counts as equal, not only instances of
    // this class.
    if (o instanceof StatsOverviewCurrencyElement) {
      StatsOverviewCurrencyElement that = (StatsOverviewCurrencyElement) o;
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
    // Each field in turn multiplies the running value by 1000003 and XORs in its own hash, with a
    // null yearly field adding 0. The fields follow the order equals uses, and two equal objects
    // always produce the same value.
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
    // A null yearly figure is printed as the text null by string concatenation, so toString never
    // fails on the optional fields.
    return "StatsOverviewCurrencyElement{"
         + "link=" + link+ ", "
         + "total=" + total+ ", "
         + "compare_total=" + compare_total+ ", "
         + "delta=" + delta+ ", "
         + "yearcompare_total=" + yearcompare_total+ ", "
         + "year_delta=" + year_delta
        + "}";
  }

  @Override
  public StatsCurrencyTotal total() {
    return total;
  }

  @Override
  public StatsCurrencyTotal year_delta() {
    return year_delta;
  }

  @Override
  public StatsCurrencyTotal yearcompare_total() {
    return yearcompare_total;
  }

  /**
   * Public fields with no validation: a partly filled Builder is allowed, and required values are
   * enforced only by the value class's constructor.
   */
  public static final class Builder extends StatsOverviewCurrencyElement.Builder {
    public String link;
    public StatsCurrencyTotal total;
    public StatsCurrencyTotal compare_total;
    public StatsCurrencyTotal delta;
    public StatsCurrencyTotal yearcompare_total;
    public StatsCurrencyTotal year_delta;
    public Builder() {
    }
    /**
     * Seeds every slot from the source's accessors, so the builder starts as an editable copy of
     * an existing element.
     */
    public Builder(StatsOverviewCurrencyElement source) {
      this.link = source.link();
      this.total = source.total();
      this.compare_total = source.compare_total();
      this.delta = source.delta();
      this.yearcompare_total = source.yearcompare_total();
      this.year_delta = source.year_delta();
    }
  }

}
