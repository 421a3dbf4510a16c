/*
 * Writes a ShopEditImageEditorRow into an Android Parcel and reads it back, with a Parceler
 * IdentityCollection per parcel so that a row met twice is stored once and then only as its index.
 * writeToParcel and createFromParcel each start an empty map, write stores the index followed by
 * the fields, and read takes the same values in the same order.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.os.Parcelable;


import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for ShopEditImageEditorRow. mText and coverPhoto are written; mDrawable is not
 * carried across.
 */
@SuppressWarnings("unchecked")
public class ShopEditImageEditorRow$$Parcelable
    implements Parcelable, ParcelWrapper
{

  public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow editorRow;

  public ShopEditImageEditorRow$$Parcelable(com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow editorRow) {
    this.editorRow = editorRow;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh map per call means indexes start again for each parcel.
    write(editorRow, parcel, new IdentityCollection());
  }

  private void write(com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow row, android.os.Parcel parcel, IdentityCollection identityMap) {
    // A result of -1 means this row has not been written into this parcel yet.
    int identity = identityMap.getKey(row);
    if (identity != -1) {
      // already written once: only its index is stored
      parcel.writeInt(identity);
    } else {
      identityMap.put(row);
      // The index is read back from the map after put, so the reader meets the same number that
      // marks this row.
      parcel.writeInt(identityMap.getKey(row));
      android.text.TextUtils.writeToParcel(row.mText, parcel, 0);
      // Stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(row.coverPhoto ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // 0 says the contents hold no file descriptors.
    return 0;
  }

  @Override
  public Object getParcel() {
    return editorRow;
  }

  public static final android.os.Parcelable.Creator<com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow$$Parcelable>() {
    @Override
    public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow$$Parcelable[] newArray(int size) {
      return new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow$$Parcelable[size];
    }
  };
  private static com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved index still has no finished row, so the row would have to be built from itself.
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow) identityMap.get(identity);
    } else {
      // The index is reserved before any field is read, so a reference back to this row while it
      // is being read reaches the check above.
      int reservation = identityMap.reserve();
      com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow row = new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditImageEditorRow();
      identityMap.put(reservation, row);
      // mText first, then the flag, in the order write put them; swapping either side alone
      // misreads the parcel.
      row.mText = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      row.coverPhoto = parcel.readInt() == 1;
      identityMap.put(identity, row);
      return row;
    }
  }

}
