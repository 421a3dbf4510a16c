/*
 * Holds four request-metadata values as an immutable object. The constructor rejects null only for
 * stats_url and channel_options, while channel and date_range may be null. Accessors return the
 * stored fields. equals, hashCode and toString each walk the same four fields in the same order,
 * so instances with equal values compare equal and hash alike. The nested Builder carries the four
 * fields as public mutable slots and can be seeded from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsRequestMetadata extends MissionControlStatsRequestMetadata {

  public final String stats_url;

  public final String channel;

  public final String date_range;

  public final List<String> channel_options;

  public $$AutoValue_MissionControlStatsRequestMetadata(
      String stats_url,
      String channel,
      String date_range,
      List<String> channel_options) {
    // Required fields fail fast with a NullPointerException that names the field. The checks run
    // in parameter order, so if both required fields are null the message names stats_url. channel
    // and date_range are stored unchecked, which is why equals and hashCode guard only those two
    // against null.
    if (stats_url == null) {
      throw new NullPointerException("Null stats_url");
    }
    this.stats_url = stats_url;
    this.channel = channel;
    this.date_range = date_range;
    if (channel_options == null) {
      throw new NullPointerException("Null channel_options");
    }
    this.channel_options = channel_options;
  }

  @Override
  public String stats_url() {
    return stats_url;
  }

  @Override
  public String channel() {
    return channel;
  }

  @Override
  public String date_range() {
    return date_range;
  }

  @Override
  public List<String> channel_options() {
    return channel_options;
  }

  @Override
  public String toString() {
    return "MissionControlStatsRequestMetadata{"
        + "stats_url=" + stats_url + ", "
        + "channel=" + channel + ", "
        + "date_range=" + date_range + ", "
        + "channel_options=" + channel_options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract base type, and the other side is read through its
    // accessors, so any implementation with the same four values counts as equal. stats_url and
    // channel_options are called directly because the constructor keeps them non-null.
    if (o instanceof MissionControlStatsRequestMetadata) {
      MissionControlStatsRequestMetadata that = (MissionControlStatsRequestMetadata) o;
      return (this.stats_url.equals(that.stats_url()))
           && ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()))
           && ((this.date_range == null) ? (that.date_range() == null) : this.date_range.equals(that.date_range()))
           && (this.channel_options.equals(that.channel_options()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stats_url.hashCode();
    h$ *= 1000003;
    h$ ^= (channel == null) ? 0 : channel.hashCode();
    h$ *= 1000003;
    h$ ^= (date_range == null) ? 0 : date_range.hashCode();
    h$ *= 1000003;
    h$ ^= channel_options.hashCode();
    return h$;
  }

  public static final class Builder extends MissionControlStatsRequestMetadata.Builder {
    public String stats_url;
    public String channel;
    public String date_range;
    public List<String> channel_options;
    public Builder() {
    }
    /**
     * Takes the references the source's accessors return, so channel_options points to the same
     * list object, not a copy.
     */
    public Builder(MissionControlStatsRequestMetadata source) {
      this.stats_url = source.stats_url();
      this.channel = source.channel();
      this.date_range = source.date_range();
      this.channel_options = source.channel_options();
    }
  }

}
