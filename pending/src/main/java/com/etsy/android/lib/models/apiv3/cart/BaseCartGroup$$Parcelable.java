/*
 * Wraps a BaseCartGroup so it can travel through an Android Parcel, flattening its item list and
 * the trackingName field it inherits from BaseModel. write and read must mirror each other
 * exactly: an identity int, then the item count (or -1 for null) with each CartGroupItem handed to
 * its own wrapper, then trackingName. A shared IdentityCollection lets an instance already seen in
 * the same pass be written as just its identity and restored as the same object.
 */
package com.etsy.android.lib.models.apiv3.cart;

import org.parceler.InjectionUtil;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import org.parceler.IdentityCollection;

public class BaseCartGroup$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.cart.BaseCartGroup> {
  public com.etsy.android.lib.models.apiv3.cart.BaseCartGroup baseCartGroup;
  /**
   * Each unparcel starts a fresh IdentityCollection, so identities are only meaningful within one
   * parcel.
   */
  public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.BaseCartGroup$$Parcelable> CREATOR = new Creator<com.etsy.android.lib.models.apiv3.cart.BaseCartGroup$$Parcelable>() {
    @Override
    public com.etsy.android.lib.models.apiv3.cart.BaseCartGroup$$Parcelable createFromParcel(
        android.os.Parcel parcel) {
      return new com.etsy.android.lib.models.apiv3.cart.BaseCartGroup$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.etsy.android.lib.models.apiv3.cart.BaseCartGroup$$Parcelable[] newArray(int size) {
      return new com.etsy.android.lib.models.apiv3.cart.BaseCartGroup$$Parcelable[size];
    }
  };

  public BaseCartGroup$$Parcelable(com.etsy.android.lib.models.apiv3.cart.BaseCartGroup baseCartGroup) {
    this.baseCartGroup = baseCartGroup;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(baseCartGroup, parcel, flags, new IdentityCollection());
  }

  public static void write(com.etsy.android.lib.models.apiv3.cart.BaseCartGroup baseCartGroup, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an unseen instance; a seen one is written as its identity alone, with
    // its fields skipped, which also stops cycles from recursing forever.
    int identity = identityMap.getKey(baseCartGroup);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Register the instance; its index becomes its identity
      identityMap.put(baseCartGroup);
      parcel.writeInt(identityMap.getKey(baseCartGroup));
      // -1 marks a null list, distinct from an empty list written as 0, so read can restore null.
      if (baseCartGroup.mItems == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(baseCartGroup.mItems.size());
        for (com.etsy.android.lib.models.apiv3.cart.CartGroupItem item : baseCartGroup.mItems) {
          // Items share identityMap, so an item referenced twice is written in full only once.
          CartGroupItem$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      // trackingName lives in BaseModel and is reached reflectively; it must follow the items
      // because read consumes it in that order.
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, baseCartGroup, "trackingName"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.etsy.android.lib.models.apiv3.cart.BaseCartGroup getParcel() {
    return baseCartGroup;
  }

  public static com.etsy.android.lib.models.apiv3.cart.BaseCartGroup read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity means this group was already read earlier in the parcel, so the same
    // instance is returned.
    if (identityMap.containsKey(identity)) {
      // A reserved but unfilled slot means the group is referenced while its own construction is
      // still in progress.
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.etsy.android.lib.models.apiv3.cart.BaseCartGroup) identityMap.get(identity);
    }
    int reservedIdentity = identityMap.reserve();
    com.etsy.android.lib.models.apiv3.cart.BaseCartGroup baseCartGroup = new com.etsy.android.lib.models.apiv3.cart.BaseCartGroup();
    // The empty instance is stored before its items are read, so an item pointing back to this
    // group resolves to it.
    identityMap.put(reservedIdentity, baseCartGroup);
    int size = parcel.readInt();
    java.util.ArrayList<com.etsy.android.lib.models.apiv3.cart.CartGroupItem> items;
    // For example, -1 gives null, 0 an empty ArrayList, and 3 reads three items in order.
    if (size < 0) {
      items = null;
    } else {
      items = new java.util.ArrayList<com.etsy.android.lib.models.apiv3.cart.CartGroupItem>(size);
      for (int i = 0; i < size; i++) {
        com.etsy.android.lib.models.apiv3.cart.CartGroupItem cartGroupItem = CartGroupItem$$Parcelable.read(parcel, identityMap);
        items.add(cartGroupItem);
      }
    }
    baseCartGroup.mItems = items;
    InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, baseCartGroup, "trackingName", parcel.readString());
    // Also stores the instance under the identity read from the parcel, the key later
    // back-references look up.
    identityMap.put(identity, baseCartGroup);
    return baseCartGroup;
  }
}
