/*
 * Holds an immutable pair: a required message string and a required Integer count of items.
 * Equality, hashing and the text form cover both fields. Its Builder only records values, either
 * empty or copied from an existing instance, and declares no build method of its own here.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsEmptyState extends MissionControlStatsEmptyState {

  public final String message;
  public final Integer items;

  public $$AutoValue_MissionControlStatsEmptyState(
      String message,
      Integer items) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Integer items() {
    return items;
  }

  @Override
  public String toString() {
    return "MissionControlStatsEmptyState{"
        + "message=" + message + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MissionControlStatsEmptyState matches, read through its accessors. Both fields are
    // compared with equals, which is safe because neither can be null.
    if (o instanceof MissionControlStatsEmptyState) {
      MissionControlStatsEmptyState that = (MissionControlStatsEmptyState) o;
      return (this.message.equals(that.message()))
           && (this.items.equals(that.items()));
    }
    return false;
  }

  /**
   * With message "a" (hash 97), the first step gives 1000003 ^ 97 = 999970. That value is
   * multiplied by 1000003 again before the items value is XORed in.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.message.hashCode();
    h$ *= 1000003;
    h$ ^= this.items.hashCode();
    return h$;
  }

  public static final class Builder extends MissionControlStatsEmptyState.Builder {
    public String message;
    public Integer items;

    public Builder() {
    }

    public Builder(MissionControlStatsEmptyState source) {
      this.message = source.message();
      this.items = source.items();
    }

  }

}
