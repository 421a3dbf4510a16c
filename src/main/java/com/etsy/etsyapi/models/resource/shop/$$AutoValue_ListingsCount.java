/*
 * Holds an immutable ListingsCount of three required Integer counts: active, expired and sold_out.
 * equals, hashCode and toString are value-based, and a mutable builder can be seeded from an
 * existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_ListingsCount extends ListingsCount {

  public final Integer active;

  public final Integer expired;

  public final Integer sold_out;

  public $$AutoValue_ListingsCount(
      Integer active,
      Integer expired,
      Integer sold_out) {
    // All three counts are required. Nulls are rejected in the order active, expired, sold_out, so
    // the first null decides the message.
    if (active == null) {
      throw new NullPointerException("Null active");
    }
    this.active = active;
    if (expired == null) {
      throw new NullPointerException("Null expired");
    }
    this.expired = expired;
    if (sold_out == null) {
      throw new NullPointerException("Null sold_out");
    }
    this.sold_out = sold_out;
  }

  @Override
  public Integer active() {
    return active;
  }

  @Override
  public Integer expired() {
    return expired;
  }

  @Override
  public Integer sold_out() {
    return sold_out;
  }

  @Override
  public String toString() {
    return new StringBuilder("ListingsCount{")
        .append("active=")
        .append(active).append(", ").append("expired=")
        .append(expired).append(", ").append("sold_out=")
        .append(sold_out).append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListingsCount) {
      ListingsCount that = (ListingsCount) o;
      // Counts compare with Integer.equals, so two boxed 5s match even when they are distinct
      // objects.
      return (this.active.equals(that.active()))
           && (this.expired.equals(that.expired()))
           && (this.sold_out.equals(that.sold_out()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An Integer's hash equals its value. With active 1 the first step gives 1000003 XOR 1 =
    // 1000002, which is then multiplied again and wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= active.hashCode();
    h$ *= 1000003;
    h$ ^= expired.hashCode();
    h$ *= 1000003;
    h$ ^= sold_out.hashCode();
    return h$;
  }

  public static final class ListingsCountBuilder extends ListingsCount.Builder {
    public Integer active;
    public Integer expired;
    public Integer soldOut;
    public ListingsCountBuilder() {
    }
    /**
     * The soldOut field takes source.sold_out(), and no null checks happen here.
     */
    public ListingsCountBuilder(ListingsCount source) {
      this.active = source.active();
      this.expired = source.expired();
      this.soldOut = source.sold_out();
    }
  }

}
