/*
 * Holds an immutable customer reference made of an EtsyId user id, a name and an Image. All three
 * are required, and the constructor throws NullPointerException on the first null it meets, in
 * that order. equals, hashCode and toString use all three fields. The Builder records values,
 * either empty or copied from an existing instance, and has no build method of its own here.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;

public abstract class $$AutoValue_MissionControlStatsEntryCustomer extends MissionControlStatsEntryCustomer {

  public final EtsyId user_id;
  public final String name;
  public final Image image;

  public $$AutoValue_MissionControlStatsEntryCustomer(
      EtsyId user_id,
      String name,
      Image image) {
    if (user_id == null) {
      throw new NullPointerException("Null user_id");
    }
    this.user_id = user_id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
  }

  @Override
  public EtsyId user_id() {
    return user_id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Image image() {
    return image;
  }

  @Override
  public String toString() {
    return "MissionControlStatsEntryCustomer{"
        + "user_id=" + user_id + ", "
        + "name=" + name + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MissionControlStatsEntryCustomer matches, read through its accessors. The result depends
    // on the equals methods of EtsyId and Image.
    if (o instanceof MissionControlStatsEntryCustomer) {
      MissionControlStatsEntryCustomer that = (MissionControlStatsEntryCustomer) o;
      return (this.user_id.equals(that.user_id()))
           && (this.name.equals(that.name()))
           && (this.image.equals(that.image()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's hash.
   * No null branch is needed, because the constructor forbids nulls.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.user_id.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.image.hashCode();
    return h$;
  }

  public static final class Builder extends MissionControlStatsEntryCustomer.Builder {
    public EtsyId user_id;
    public String name;
    public Image image;

    public Builder() {
    }

    /**
     * Copies all three values through the source's accessors, leaving the builder's public fields
     * free for the caller to change.
     */
    public Builder(MissionControlStatsEntryCustomer source) {
      this.user_id = source.user_id();
      this.name = source.name();
      this.image = source.image();
    }
  }

}
