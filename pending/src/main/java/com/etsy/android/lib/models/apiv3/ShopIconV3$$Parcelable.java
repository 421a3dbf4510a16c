package com.etsy.android.lib.models.apiv3;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class ShopIconV3$$Parcelable
    implements Parcelable, ParcelWrapper<ShopIconV3>
{

  public ShopIconV3 shopIconV3;

  public ShopIconV3$$Parcelable(ShopIconV3 shopIcon) {
    shopIconV3 = shopIcon;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shopIconV3, parcel, flags, new IdentityCollection());
  }

  /**
   * Field order here must match read() exactly: image id, saturation, brightness, sources, hue,
   * key, url, trackingName.
   */
  public static void write(ShopIconV3 shopIcon, Parcel parcel, int flags, IdentityCollection identityMap) {
    // When identity is not -1, only that int is written, so a repeated instance costs one int.
    int identity = identityMap .c(shopIcon);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      identityMap .a .add(shopIcon);
      // The number written is size minus one after adding, so the first new object gets 0.
      parcel .writeInt(identityMap .a .size() - 1);
      EtsyId$$Parcelable.write(shopIcon .mImageId, parcel, flags, identityMap);
      if (shopIcon .saturation == null) {
        // -1 marks null; otherwise a 1 precedes the value. read() treats any negative flag as
        // null.
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(shopIcon .saturation);
      }
      if (shopIcon .brightness == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(shopIcon .brightness);
      }
      if (shopIcon .sources == null) {
        parcel .writeInt(-1);
      } else {
        // A null list is written as -1, otherwise its size followed by each element.
        parcel .writeInt(shopIcon .sources .size());
        for (Image.Source source : shopIcon .sources) {
          Image$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      if (shopIcon .hue == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(shopIcon .hue);
      }
      parcel .writeString(shopIcon .key);
      parcel .writeString(shopIcon .url);
      parcel .writeString(InjectionUtil.getField(String.class, BaseModel.class, shopIcon, "trackingName"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ShopIconV3 getParcel() {
    return shopIconV3;
  }

  public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.ShopIconV3$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.ShopIconV3$$Parcelable>() {

    @Override
    public com.etsy.android.lib.models.apiv3.ShopIconV3$$Parcelable createFromParcel(Parcel parcel) {
      return new com.etsy.android.lib.models.apiv3.ShopIconV3$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.etsy.android.lib.models.apiv3.ShopIconV3$$Parcelable[] newArray(int size) {
      return new ShopIconV3$$Parcelable[size];
    }
  }
  ;

  public static ShopIconV3 read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .a(identity)) {
      if (identityMap .d(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ShopIconV3) identityMap .b(identity));
    } else {
      int reservation = identityMap .g();
      ShopIconV3 shopIcon = new ShopIconV3();
      // The new instance is handed to identityMap before any nested read receives that same map.
      identityMap .f(reservation, shopIcon);
      shopIcon .mImageId = EtsyId$$Parcelable.read(parcel, identityMap);
      int saturationFlag = parcel .readInt();
      // Each flag must be read before its value, since the value is present only when the flag is
      // non-negative.
      shopIcon .saturation = saturationFlag < 0 ? null : parcel.readInt();
      shopIcon .brightness = parcel .readInt() < 0 ? null : parcel.readInt();
      int sourceCount = parcel .readInt();
      List<Image.Source> sources;
      if (sourceCount < 0) {
        sources = null;
      } else {
        // A count of 0 yields an empty list, not null.
        sources = new ArrayList<Image.Source>(sourceCount);
        for (int i = 0; i < sourceCount; i++) {
          Image.Source source = Image$Source$$Parcelable.read(parcel, identityMap);
          sources .add(source);
        }
      }
      shopIcon .sources = sources;
      shopIcon .hue = parcel .readInt() < 0 ? null : parcel.readInt();
      shopIcon .key = parcel .readString();
      shopIcon .url = parcel .readString();
      InjectionUtil.setField(BaseModel.class, shopIcon, "trackingName", parcel .readString());
      identityMap .f(identity, shopIcon);
      return shopIcon;
    }
  }

}
