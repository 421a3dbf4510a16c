/*
 * Wraps a ShopEditAddFaqRow so Android can carry it in a Parcel, storing only its text.
 * writeToParcel and the CREATOR's read mirror each other: each row is preceded by an int identity
 * key from an IdentityCollection, so a row written twice in one pass is stored once and read back
 * as the same object. Each writeToParcel call and each createFromParcel call makes a fresh
 * IdentityCollection, so keys only match within one parcel. The drawable is never written, so a
 * row read back has mDrawable null until something sets it.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.os.Parcelable;


import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class ShopEditAddFaqRow$$Parcelable
    implements Parcelable, ParcelWrapper
{

  /**
   * The wrapped row: getParcel returns it and writeToParcel serializes it.
   */
  public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow faqRow;

  public ShopEditAddFaqRow$$Parcelable(com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow faqRow) {
    this.faqRow = faqRow;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new identity map per call means shared instances are tracked only within this one write.
    write(faqRow, parcel, new IdentityCollection());
  }

  private void write(com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow row, android.os.Parcel parcel, IdentityCollection identityMap) {
    // getKey yields -1 for an object not yet put in this map; any other value is the key assigned
    // when the object was first written.
    int identity = identityMap.getKey(row);
    if (identity != -1) {
      // already written once: only its index is stored
      parcel.writeInt(identity);
    } else {
      // put assigns the next key, which is then read back and written so the reader sees the same
      // number, for example 0 for the first row in the parcel.
      identityMap.put(row);
      parcel.writeInt(identityMap.getKey(row));
      // The text uses the CharSequence format that TextUtils.CHAR_SEQUENCE_CREATOR expects in
      // read; the order of writes here must match the order of reads there.
      android.text.TextUtils.writeToParcel(row.mText, parcel, 0);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public Object getParcel() {
    return faqRow;
  }

  public static final android.os.Parcelable.Creator<com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow$$Parcelable>() {
    @Override
    public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow$$Parcelable[] newArray(int size) {
      return new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow$$Parcelable[size];
    }
  };
  /**
   * Reads the int key first; a key already seen returns the row already built, otherwise a new row
   * is built and its text read.
   */
  private static com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key marks a row that is still being built, so reaching it again means a
      // reference cycle that cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow) identityMap.get(identity);
    } else {
      // Reserving a slot before reading the text puts the row in the map while its fields are
      // still being read, so a nested back-reference is caught by the check above.
      int reservation = identityMap.reserve();
      com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow row = new com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditAddFaqRow();
      identityMap.put(reservation, row);
      row.mText = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      // Registers the row under the key that write stored, so later references with this key
      // resolve to this same instance.
      identityMap.put(identity, row);
      return row;
    }
  }

}
