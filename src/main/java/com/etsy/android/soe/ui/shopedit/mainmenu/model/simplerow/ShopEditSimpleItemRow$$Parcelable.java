/*
 * Lets a ShopEditSimpleItemRow travel through an Android Parcel using Parceler's identity-tracking
 * layout. writeToParcel writes an identity key, then the row's view type. CREATOR reads the same
 * two ints in that order and rebuilds the row from the view type alone. Each read or write builds
 * its own IdentityCollection, so keys are only tracked within that one call.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopEditSimpleItemRow$$Parcelable
implements Parcelable, ParcelWrapper
{

    public ShopEditSimpleItemRow row$Parcel;

    public final static android.os.Parcelable.Creator<ShopEditSimpleItemRow$$Parcelable> CREATOR = new Creator<ShopEditSimpleItemRow$$Parcelable>() {


        @Override
        public ShopEditSimpleItemRow$$Parcelable createFromParcel(android.os.Parcel parcel$Parcel) {
            ShopEditSimpleItemRow value = null;
            IdentityCollection parcelIdentityMap = new IdentityCollection();
            // The first int is the identity key written by writeToParcel; the view type follows
            // it.
            int parcel$int$0 = parcel$Parcel.readInt();
            if(parcelIdentityMap.containsKey(parcel$int$0)) {
                if(parcelIdentityMap.isReserved(parcel$int$0)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                value = (ShopEditSimpleItemRow) parcelIdentityMap.get(parcel$int$0);
            } else {
                // A slot is reserved before the row is built, so a loop back to this same row
                // during construction trips the isReserved check above.
                int swizzleIdentity = parcelIdentityMap.reserve();
                int mViewType = parcel$Parcel.readInt();
                value = new ShopEditSimpleItemRow(mViewType);
                parcelIdentityMap.put(swizzleIdentity, value);
                parcelIdentityMap.put(parcel$int$0, value);
            }
            return new ShopEditSimpleItemRow$$Parcelable(value);
        }

        @Override
        public ShopEditSimpleItemRow$$Parcelable[] newArray(int size) {
            return new ShopEditSimpleItemRow$$Parcelable[size] ;
        }

    }
    ;

    public ShopEditSimpleItemRow$$Parcelable(ShopEditSimpleItemRow row) {
        row$Parcel = row;
    }

    @Override
    public void writeToParcel(android.os.Parcel output$Parcel, int flags) {
        ShopEditSimpleItemRow row = row$Parcel;
        IdentityCollection parcelIdentityMap = new IdentityCollection();
        // The write order here (key, then mViewType) must match the read order in
        // createFromParcel, or the view type will be read from the wrong int.
        int parcel$int$0 = parcelIdentityMap.getKey(row);
        if (parcel$int$0 != -1) {
            output$Parcel.writeInt(parcel$int$0);
        } else {
            parcelIdentityMap.put(row);
            output$Parcel.writeInt(parcelIdentityMap.getKey(row));
            output$Parcel.writeInt(row.mViewType);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public Object getParcel() {
        return row$Parcel;
    }

}
