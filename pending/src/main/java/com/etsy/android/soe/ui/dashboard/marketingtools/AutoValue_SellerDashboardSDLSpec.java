/*
 * Writes a value holding a shop id, two optional strings and two optional Booleans to a Parcel,
 * and CREATOR rebuilds it from one. The writing and reading sides must keep the same field order
 * and the same null-flag scheme, or every later field is read from the wrong position.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_SellerDashboardSDLSpec extends $AutoValue_SellerDashboardSDLSpec {

  public static final Parcelable.Creator<AutoValue_SellerDashboardSDLSpec> CREATOR =
      new Parcelable.Creator<AutoValue_SellerDashboardSDLSpec>() {
          @Override
          public AutoValue_SellerDashboardSDLSpec createFromParcel(Parcel in) {
              // Reads the fields in the exact order writeToParcel writes them. Each nullable field
              // starts with an int that is 0 when a value follows; any other value gives null.
              return new AutoValue_SellerDashboardSDLSpec(
                  in.readParcelable(SellerDashboardSDLSpec.class.getClassLoader()),
                  (in.readInt() == 0 ? in.readString() : null),
                  (in.readInt() == 0 ? in.readString() : null),
                  (in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null),
                  (in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null)
              );
          }

          @Override
          public AutoValue_SellerDashboardSDLSpec[] newArray(int size) {
              return new AutoValue_SellerDashboardSDLSpec[size];
          }
      };

  public AutoValue_SellerDashboardSDLSpec(
      EtsyId shop_id,
      String statsRange,
      String statsChannel,
      Boolean includeShopManager,
      Boolean isGettingMarketingToolStats) {
    super(shop_id, statsRange, statsChannel, includeShopManager, isGettingMarketingToolStats);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // shop_id has no null flag and is written as a Parcelable with the caller's flags.
    dest.writeParcelable(this.shop_id(), flags);
    if (statsRange() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.statsRange());
    }
    if (statsChannel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.statsChannel());
    }
    if (includeShopManager() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Booleans are written as 1 or 0, so a present true writes 0 and then 1.
      dest.writeInt(this.includeShopManager() ? 1 : 0);
    }
    if (isGettingMarketingToolStats() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(this.isGettingMarketingToolStats() ? 1 : 0);
    }
  }
}
