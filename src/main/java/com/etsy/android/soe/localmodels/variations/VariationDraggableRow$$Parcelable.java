/*
 * Lets a VariationDraggableRow travel through an Android Parcel. The option, scale format and
 * custom flag are read first and passed to the row's constructor, and the row text and view type
 * are assigned afterwards. writeToParcel writes an identity number and these five fields in
 * exactly the order CREATOR reads them. An IdentityCollection shares object identities with the
 * nested VariationOption read and write.
 */
package com.etsy.android.soe.localmodels.variations;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.lib.models.variations.VariationOption$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VariationDraggableRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.soe.localmodels.variations.VariationDraggableRow>
{

  public com.etsy.android.soe.localmodels.variations.VariationDraggableRow variationDraggableRow;

  public static final Creator<VariationDraggableRow$$Parcelable> CREATOR = new Creator<VariationDraggableRow$$Parcelable>() {
    public VariationDraggableRow$$Parcelable createFromParcel(Parcel parcel) {
      IdentityCollection identityMap = new IdentityCollection();
      int id = parcel.readInt();
      com.etsy.android.soe.localmodels.variations.VariationDraggableRow variationDraggableRow;
      if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        variationDraggableRow = ((com.etsy.android.soe.localmodels.variations.VariationDraggableRow) identityMap.get(id));
      } else {
        // The slot is reserved before the nested option is read but only filled after
        // construction. A reference back to this row during that read therefore hits the
        // reserved-identity check and throws.
        int reservedId = identityMap.reserve();
        VariationOption variationOption;
        variationOption = VariationOption$$Parcelable.read(parcel, identityMap);
        String scaleFormat;
        scaleFormat = parcel.readString();
        boolean isCustomOption;
        // The boolean travels as an int, 1 for true and 0 for false, matching the write side.
        isCustomOption = parcel.readInt() == 1;
        variationDraggableRow = new com.etsy.android.soe.localmodels.variations.VariationDraggableRow(variationOption, scaleFormat, isCustomOption);
        identityMap.put(reservedId, variationDraggableRow);
        // Overwrites the text and view type the constructor just computed with the stored values.
        variationDraggableRow.mRowText = parcel.readString();
        variationDraggableRow.mViewType = parcel.readInt();
        identityMap.put(id, variationDraggableRow);
      }
      return new VariationDraggableRow$$Parcelable(variationDraggableRow);
    }

    public VariationDraggableRow$$Parcelable[] newArray(int size) {
      return new VariationDraggableRow$$Parcelable[size] ;
    }
  };

  public VariationDraggableRow$$Parcelable(com.etsy.android.soe.localmodels.variations.VariationDraggableRow variationDraggableRow) {
    this.variationDraggableRow = variationDraggableRow;
  }

  public com.etsy.android.soe.localmodels.variations.VariationDraggableRow getParcel() {
    return variationDraggableRow;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    com.etsy.android.soe.localmodels.variations.VariationDraggableRow variationDraggableRow = this.variationDraggableRow;
    IdentityCollection identityMap = new IdentityCollection();
    int identity = identityMap.getKey(variationDraggableRow);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(variationDraggableRow));
      VariationOption$$Parcelable.write(variationDraggableRow.mVariationOption, parcel, flags, identityMap);
      parcel.writeString(variationDraggableRow.mScaleFormat);
      // Written after the scale format and before the row text, the same position where the reader
      // expects it.
      parcel.writeInt(variationDraggableRow.mIsCustomOption? 1 : 0);
      parcel.writeString(variationDraggableRow.mRowText);
      parcel.writeInt(variationDraggableRow.mViewType);
    }
  }

  public int describeContents() {
    return  0;
  }

}
