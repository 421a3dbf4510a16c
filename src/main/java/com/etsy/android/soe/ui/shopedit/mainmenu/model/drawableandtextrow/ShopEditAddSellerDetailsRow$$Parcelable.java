/*
 * Wraps a ShopEditAddSellerDetailsRow for passing through a Parcel, with only its text as payload.
 * Writing prefixes the row with an identity key taken from a per-call IdentityCollection, and
 * reading uses that key to rebuild the row or reuse one already rebuilt in the same parcel.
 * Because only mText is stored, a row restored here has no drawable.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.os.Parcelable;


import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class ShopEditAddSellerDetailsRow$$Parcelable
    implements Parcelable, ParcelWrapper
{

  /**
   * The row being wrapped; getParcel hands it back unchanged.
   */
  public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow sellerDetailsRow;

  public ShopEditAddSellerDetailsRow$$Parcelable(com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow sellerDetailsRow) {
    this.sellerDetailsRow = sellerDetailsRow;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Identity keys are scoped to this single write, since the map is created fresh here.
    write(sellerDetailsRow, parcel, new IdentityCollection());
  }

  private void write(com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow row, android.os.Parcel parcel, IdentityCollection identityMap) {
    // A key of -1 means this object has not been written yet in this pass; otherwise the earlier
    // key is reused.
    int identity = identityMap.getKey(row);
    if (identity != -1) {
      // already written once: only its index is stored
      parcel.writeInt(identity);
    } else {
      // Adds the row to the map, then writes the key it was just given, so read can register the
      // rebuilt row under the same number.
      identityMap.put(row);
      parcel.writeInt(identityMap.getKey(row));
      // Must stay in step with the CHAR_SEQUENCE_CREATOR call in read, which consumes exactly
      // these bytes.
      android.text.TextUtils.writeToParcel(row.mText, parcel, 0);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public Object getParcel() {
    return sellerDetailsRow;
  }

  public static final android.os.Parcelable.Creator<com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow$$Parcelable>() {
    @Override
    public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow$$Parcelable[] newArray(int size) {
      return new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow$$Parcelable[size];
    }
  };
  /**
   * Rebuilds a row from its identity key and text, or returns the instance already rebuilt for a
   * repeated key.
   */
  private static com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled is a row whose construction is still in
      // progress, so reaching it again is a cycle and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow) identityMap.get(identity);
    } else {
      // The slot is reserved and filled before the text is read, so the row is already known to
      // the map while its fields are populated.
      int reservation = identityMap.reserve();
      com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow row = new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddSellerDetailsRow();
      identityMap.put(reservation, row);
      row.mText = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      // Maps the key read at the start to the finished row, so any later occurrence of that key
      // returns this instance.
      identityMap.put(identity, row);
      return row;
    }
  }

}
