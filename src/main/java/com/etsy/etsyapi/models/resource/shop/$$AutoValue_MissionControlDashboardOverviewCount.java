/*
 * Holds an immutable MissionControlDashboardOverviewCount with a required title and count and an
 * optional action and info, all stored as strings. equals, hashCode and toString cover the four
 * fields, and the builder can copy them from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlDashboardOverviewCount extends MissionControlDashboardOverviewCount {

  public final String title;

  /**
   * Kept as a String, so equality is textual: "5" and "05" are different counts.
   */
  public final String count;

  public final String action;

  public final String info;

  public $$AutoValue_MissionControlDashboardOverviewCount(
      String title,
      String count,
      String action,
      String info) {
    // title is checked before count, so when both are null the message is Null title. action and
    // info accept null.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    this.action = action;
    this.info = info;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String count() {
    return count;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String info() {
    return info;
  }

  @Override
  public String toString() {
    return new StringBuilder("MissionControlDashboardOverviewCount{")
        .append("title=")
        .append(title).append(", ").append("count=")
        .append(count).append(", ").append("action=")
        .append(action).append(", ").append("info=")
        .append(info).append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlDashboardOverviewCount) {
      MissionControlDashboardOverviewCount that = (MissionControlDashboardOverviewCount) o;
      // Required fields compare directly. action and info match only when both are null or both
      // are equal, so a null action never equals an empty one.
      return (this.title.equals(that.title()))
           && (this.count.equals(that.count()))
           && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
           && ((this.info == null) ? (that.info() == null) : this.info.equals(that.info()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null action or info adds 0 after its multiply step, while title and count always
    // contribute their String hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= count.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (info == null) ? 0 : info.hashCode();
    return h$;
  }

  public static final class MissionControlDashboardOverviewCountBuilder extends MissionControlDashboardOverviewCount.Builder {
    public String title;
    public String count;
    public String action;
    public String info;
    public MissionControlDashboardOverviewCountBuilder() {
    }
    /**
     * Seeds the builder from source's four accessors without any checks.
     */
    public MissionControlDashboardOverviewCountBuilder(MissionControlDashboardOverviewCount source) {
      this.title = source.title();
      this.count = source.count();
      this.action = source.action();
      this.info = source.info();
    }
  }

}
