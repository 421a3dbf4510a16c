/*
 * Flattens a ShopIconV3 into an Android Parcel and rebuilds it. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read. Those two must touch
 * the fields in the same order: an identity int, image id, saturation, brightness, sources, hue,
 * key, url, then tracking name. The shared IdentityCollection lets an object met twice in one
 * graph be written once and come back as one instance. Nullable floats and the source list carry a
 * leading int, where -1 means null.
 */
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

  public static void write(ShopIconV3 shopIcon, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this icon has not been written in the current pass; any other key means
    // only that int is written, and read returns the earlier instance for it.
    int identity = identityMap .getKey(shopIcon);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // The icon is registered before its fields are written, so a nested reference back to it
      // writes only its key instead of recursing.
      int key = identityMap .put(shopIcon);
      parcel .writeInt(key);
      EtsyId$$Parcelable.write(shopIcon .mImageId, parcel, flags, identityMap);
      // Each nullable Float is a marker int then the value: null writes just -1, while 0.5f writes
      // 1 then 0.5f.
      if (shopIcon .getSaturation() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeFloat(shopIcon .getSaturation());
      }
      if (shopIcon .getBrightness() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeFloat(shopIcon .getBrightness());
      }
      if (shopIcon .getSources() == null) {
        parcel .writeInt(-1);
      } else {
        // The list writes its size in place of the marker, so an empty list writes 0 and reads
        // back as an empty list, not null.
        parcel .writeInt(shopIcon .getSources() .size());
        for (Image.Source source : shopIcon .getSources()) {
          Image$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      if (shopIcon .getHue() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeFloat(shopIcon .getHue());
      }
      parcel .writeString(shopIcon .getKey());
      parcel .writeString(shopIcon .getUrl());
      // trackingName is fetched from BaseModel through InjectionUtil rather than a getter, and is
      // the last field read must consume.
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

  /**
   * Must consume exactly the ints, floats and strings write produced, in that order, or every
   * later field is read from the wrong position.
   */
  public static ShopIconV3 read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved key with no object yet means this icon is referenced from inside its own
      // unfinished read.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ShopIconV3) identityMap .get(identity));
    } else {
      // The new instance is stored under a reserved key before any field is read, so nested reads
      // that refer back find it.
      int reservation = identityMap .reserve();
      ShopIconV3 shopIcon = new ShopIconV3();
      identityMap .put(reservation, shopIcon);
      shopIcon .mImageId = EtsyId$$Parcelable.read(parcel, identityMap);
      int saturationFlag = parcel .readInt();
      // readFloat runs only when the flag is not negative, matching write, which emits no float
      // for null.
      InjectionUtil.setField(Image.class, shopIcon, "mSaturation", saturationFlag < 0 ? null : parcel.readFloat());
      InjectionUtil.setField(Image.class, shopIcon, "mBrightness", parcel .readInt() < 0 ? null : parcel.readFloat());
      int sourceCount = parcel .readInt();
      List<Image.Source> sources;
      if (sourceCount < 0) {
        sources = null;
      } else {
        sources = new ArrayList<Image.Source>(sourceCount);
        for (int i = 0; i < sourceCount; i++) {
          Image.Source source = Image$Source$$Parcelable.read(parcel, identityMap);
          sources .add(source);
        }
      }
      InjectionUtil.setField(Image.class, shopIcon, "mSources", sources);
      InjectionUtil.setField(Image.class, shopIcon, "mHue", parcel .readInt() < 0 ? null : parcel.readFloat());
      InjectionUtil.setField(Image.class, shopIcon, "mKey", parcel .readString());
      InjectionUtil.setField(Image.class, shopIcon, "mUrl", parcel .readString());
      InjectionUtil.setField(BaseModel.class, shopIcon, "trackingName", parcel .readString());
      // Also stores the icon under the identity taken from the parcel, so a later occurrence of
      // that int returns this same object.
      identityMap .put(identity, shopIcon);
      return shopIcon;
    }
  }

}
