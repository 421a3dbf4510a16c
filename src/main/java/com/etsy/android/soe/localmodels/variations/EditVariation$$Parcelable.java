/*
 * Lets an EditVariation travel through an Android Parcel. writeToParcel writes an identity number
 * followed by the fields, and CREATOR reads them back in the same order, so the two sequences must
 * stay aligned field for field. An IdentityCollection tracks objects by number, so the nested
 * Variation read and write can refer back to objects already handled.
 */
package com.etsy.android.soe.localmodels.variations;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.variations.Variation$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EditVariation$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.soe.localmodels.variations.EditVariation>
{

  public com.etsy.android.soe.localmodels.variations.EditVariation editVariation;

  public static final Creator<EditVariation$$Parcelable> CREATOR = new Creator<EditVariation$$Parcelable>() {
    public EditVariation$$Parcelable createFromParcel(Parcel parcel) {
      IdentityCollection identityMap = new IdentityCollection();
      int id = parcel.readInt();
      com.etsy.android.soe.localmodels.variations.EditVariation editVariation;
      // An identity already mapped to a finished object is reused; one that is only reserved means
      // that object is still being built, so reading stops with an exception.
      if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        editVariation = ((com.etsy.android.soe.localmodels.variations.EditVariation) identityMap.get(id));
      } else {
        // Reserves a slot and fills it with the empty instance before reading the nested
        // Variation, so any reference back to this object met during that read finds it in the
        // map.
        int reservedId = identityMap.reserve();
        editVariation = new com.etsy.android.soe.localmodels.variations.EditVariation();
        identityMap.put(reservedId, editVariation);
        editVariation.mVariation = Variation$$Parcelable.read(parcel, identityMap);
        editVariation.mVariationValues = parcel.readString();
        editVariation.mVariationControls = parcel.readString();
        editVariation.mViewType = parcel.readInt();
        // Also records the object under the identity that was read from the parcel.
        identityMap.put(id, editVariation);
      }
      return new EditVariation$$Parcelable(editVariation);
    }

    public EditVariation$$Parcelable[] newArray(int size) {
      return new EditVariation$$Parcelable[size];
    }
  };

  public EditVariation$$Parcelable(com.etsy.android.soe.localmodels.variations.EditVariation editVariation) {
    this.editVariation = editVariation;
  }

  public com.etsy.android.soe.localmodels.variations.EditVariation getParcel() {
    return editVariation;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    com.etsy.android.soe.localmodels.variations.EditVariation editVariation = this.editVariation;
    IdentityCollection identityMap = new IdentityCollection();
    // getKey gives -1 for an object not yet in the map, which leads to writing the full fields.
    int identity = identityMap.getKey(editVariation);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the identity that is written first; the fields follow in exactly the order
      // CREATOR reads them.
      parcel.writeInt(identityMap.put(editVariation));
      Variation$$Parcelable.write(editVariation.mVariation, parcel, flags, identityMap);
      parcel.writeString(editVariation.mVariationValues);
      parcel.writeString(editVariation.mVariationControls);
      parcel.writeInt(editVariation.mViewType);
    }
  }

  public int describeContents() {
    return  0;
  }

}
