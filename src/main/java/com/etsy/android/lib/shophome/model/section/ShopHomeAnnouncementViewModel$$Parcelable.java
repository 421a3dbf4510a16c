/*
 * Writes a ShopHomeAnnouncementViewModel to an Android Parcel and reads it back, wrapping the
 * model so Android can treat it as a Parcelable. writeToParcel puts an identity key, then the
 * announcement text, the date, the collapsed flag, the heading and the line limit.
 * CREATOR.createFromParcel reads them back in exactly that order into a fresh model. Both sides
 * must change together, since a field out of place shifts every read after it.
 */
package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopHomeAnnouncementViewModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    @Override
    public Object getParcel() {
        return viewModel;
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<ShopHomeAnnouncementViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeAnnouncementViewModel$$Parcelable>() {


        @Override
        public ShopHomeAnnouncementViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeAnnouncementViewModel model;
            IdentityCollection identityMap = new IdentityCollection();
            int key = parcel.readInt();
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeAnnouncementViewModel) identityMap.get(key);
            } else {
                // Reserving a key and storing the empty model first lets a back-reference met
                // while reading its fields resolve to this instance.
                int reservedKey = identityMap.reserve();
                model = new ShopHomeAnnouncementViewModel();
                identityMap.put(reservedKey, model);
                model.mAnnouncement = parcel.readString();
                // The date travels as a Serializable, so the cast is needed on the way back; a
                // null date written by writeSerializable reads back as null.
                model.mDate = (Date) parcel.readSerializable();
                // Any value other than 1 reads as false; the writer only emits 1 or 0.
                model.mIsCollapsed = parcel.readInt() == 1;
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                identityMap.put(key, model);
            }
            return new ShopHomeAnnouncementViewModel$$Parcelable(model);
        }

        @Override
        public ShopHomeAnnouncementViewModel$$Parcelable[] newArray(int size) {
            return new ShopHomeAnnouncementViewModel$$Parcelable[size];
        }
    }
            ;
    public ShopHomeAnnouncementViewModel viewModel;

    public ShopHomeAnnouncementViewModel$$Parcelable(ShopHomeAnnouncementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        IdentityCollection newIdentityMap = new IdentityCollection();
        IdentityCollection identityMap = newIdentityMap;
        ShopHomeAnnouncementViewModel model = viewModel;
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(model);
            parcel.writeInt(identityMap.getKey(model));
            parcel.writeString(model.mAnnouncement);
            parcel.writeSerializable(model.mDate);
            parcel.writeInt(model.mIsCollapsed ? 1 : 0);
            parcel.writeString(model.mHeading);
            parcel.writeInt(model.maxLines);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
