/*
 * Holds the one required shop id of the dashboard spec. Builder.build reports a null shop id as
 * IllegalStateException before the constructor's own null check can throw. Equality and hashing
 * both follow that single id.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

/**
 * Immutable dashboard spec; shop_id is required.
 */
public abstract class $$AutoValue_MissionControlStatsDashboardSpec extends MissionControlStatsDashboardSpec {

  public final EtsyId shop_id;

  public $$AutoValue_MissionControlStatsDashboardSpec(
      EtsyId shop_id) {
    if (shop_id == null) {
      throw new NullPointerException("Null shop_id");
    }
    this.shop_id = shop_id;
  }

  @Override
  public EtsyId shop_id() {
    return shop_id;
  }

  @Override
  public String toString() {
    return "MissionControlStatsDashboardSpec{shop_id=" + shop_id + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlStatsDashboardSpec) {
      MissionControlStatsDashboardSpec that = (MissionControlStatsDashboardSpec) o;
      // Any instance of the spec type with an equal shop id, read through its accessor, is equal.
      return this.shop_id.equals(that.shop_id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // 1 times 1000003 then XOR with the id's hash, so the result is 1000003 ^ shop_id.hashCode();
    // an id hash of 5 gives 1000006.
    h *= 1000003;
    h ^= this.shop_id.hashCode();
    return h;
  }

  public static final class Builder extends MissionControlStatsDashboardSpec.Builder {
    public EtsyId shop_id;
    public Builder() {
    }
    @Override
    public MissionControlStatsDashboardSpec build() {
      String missing = "";
      // Reports the absent field by name instead of letting the constructor throw
      // NullPointerException.
      if (this.shop_id == null) {
        missing += " shop_id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MissionControlStatsDashboardSpec(
          this.shop_id);
    }
  }

}
