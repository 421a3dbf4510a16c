/*
 * Holds an immutable MissionControlCommonOrderCounts with four required Integer counts: all, open,
 * unpaid and overdue. equals, hashCode and toString are built from those four values. The nested
 * builder can be filled field by field or copied from any existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlCommonOrderCounts extends MissionControlCommonOrderCounts {

  public final Integer all;

  public final Integer open;

  public final Integer unpaid;

  public final Integer overdue;

  public $$AutoValue_MissionControlCommonOrderCounts(
      Integer all,
      Integer open,
      Integer unpaid,
      Integer overdue) {
    // Each count must be non-null. Checks follow parameter order, so if both all and open are null
    // the message is Null all.
    if (all == null) {
      throw new NullPointerException("Null all");
    }
    this.all = all;
    if (open == null) {
      throw new NullPointerException("Null open");
    }
    this.open = open;
    if (unpaid == null) {
      throw new NullPointerException("Null unpaid");
    }
    this.unpaid = unpaid;
    if (overdue == null) {
      throw new NullPointerException("Null overdue");
    }
    this.overdue = overdue;
  }

  @Override
  public Integer all() {
    return all;
  }

  @Override
  public Integer open() {
    return open;
  }

  @Override
  public Integer unpaid() {
    return unpaid;
  }

  @Override
  public Integer overdue() {
    return overdue;
  }

  @Override
  public String toString() {
    return new StringBuilder("MissionControlCommonOrderCounts{")
        .append("all=")
        .append(all).append(", ").append("open=")
        .append(open).append(", ").append("unpaid=")
        .append(unpaid).append(", ").append("overdue=")
        .append(overdue).append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlCommonOrderCounts) {
      MissionControlCommonOrderCounts that = (MissionControlCommonOrderCounts) o;
      // Every field is non-null, so the comparison calls equals directly with no null guards. Any
      // MissionControlCommonOrderCounts implementation with the same four values is equal.
      return (this.all.equals(that.all()))
           && (this.open.equals(that.open()))
           && (this.unpaid.equals(that.unpaid()))
           && (this.overdue.equals(that.overdue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the fixed order all, open, unpaid, overdue, multiplying by 1000003 before
    // each XOR so a field's position affects the result. Equal objects get equal hashes because
    // both methods read the same four fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= all.hashCode();
    h$ *= 1000003;
    h$ ^= open.hashCode();
    h$ *= 1000003;
    h$ ^= unpaid.hashCode();
    h$ *= 1000003;
    h$ ^= overdue.hashCode();
    return h$;
  }

  public static final class MissionControlCommonOrderCountsBuilder extends MissionControlCommonOrderCounts.Builder {
    public Integer all;
    public Integer open;
    public Integer unpaid;
    public Integer overdue;
    public MissionControlCommonOrderCountsBuilder() {
    }
    /**
     * Copies the four accessor values; the builder holds them without any null check.
     */
    public MissionControlCommonOrderCountsBuilder(MissionControlCommonOrderCounts source) {
      this.all = source.all();
      this.open = source.open();
      this.unpaid = source.unpaid();
      this.overdue = source.overdue();
    }
  }

}
