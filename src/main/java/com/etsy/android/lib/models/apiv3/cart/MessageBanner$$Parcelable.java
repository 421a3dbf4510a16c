/*
 * Lets a MessageBanner travel in an Android Parcel. write emits an identity number, then the
 * banner's image URL, title and button text, then the BaseMessage fields and trackingName, and
 * read rebuilds an instance by consuming them in the same order. The BaseMessage fields are
 * reached through BaseMessage$$PackageHelper accessors, and trackingName through InjectionUtil
 * reflection. An IdentityCollection passed through both methods maps each instance to a number, so
 * a banner seen again in the same parcel is written as its number alone.
 */
package com.etsy.android.lib.models.apiv3.cart;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.cardviewelement.BaseMessage$$PackageHelper;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MessageBanner$$Parcelable implements Parcelable, ParcelWrapper<MessageBanner> {

    /**
     * Each parcel is decoded with its own IdentityCollection, matching the fresh one writeToParcel
     * uses.
     */
    public static final Parcelable.Creator<MessageBanner$$Parcelable> CREATOR = new Parcelable.Creator<MessageBanner$$Parcelable>() {
        @Override
        public MessageBanner$$Parcelable createFromParcel(Parcel parcel) {
            return new MessageBanner$$Parcelable(MessageBanner$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MessageBanner$$Parcelable[] newArray(int size) {
            return new MessageBanner$$Parcelable[size];
        }
    };
    public MessageBanner messageBanner$$0;

    public MessageBanner$$Parcelable(MessageBanner messageBanner$$2) {
        messageBanner$$0 = messageBanner$$2;
    }

    public static MessageBanner read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is returned as the existing instance, except when it is still reserved,
        // which means its construction is unfinished and the read fails.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (MessageBanner)identityMap.get(identity);
        }

        // The instance is stored under a reservation before its fields are read, and under its
        // final identity afterwards.
        int reservation = identityMap.reserve();
        MessageBanner messageBanner = new MessageBanner();
        identityMap.put(reservation, messageBanner);
        // The three banner strings come first, in the same order write emits them; swapping any
        // pair would assign values to the wrong fields.
        messageBanner.mImageUrl = parcel.readString();
        messageBanner.mTitle = parcel.readString();
        messageBanner.mButtonText = parcel.readString();
        // The boolean travels as an int, and only 1 reads back as true, matching the 1 or 0 that
        // write emits.
        BaseMessage$$PackageHelper.accessBaseMessage$FS$hasPointer(messageBanner, parcel.readInt() == 1);
        BaseMessage$$PackageHelper.accessBaseMessage$FS$pointerPosition(messageBanner, parcel.readString());
        BaseMessage$$PackageHelper.accessBaseMessage$FS$message(messageBanner, parcel.readString());
        BaseMessage$$PackageHelper.accessBaseMessage$FS$type(messageBanner, parcel.readString());
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, messageBanner, "trackingName", parcel.readString());
        identityMap.put(identity, messageBanner);
        return messageBanner;
    }

    public static void write(MessageBanner messageBanner, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(messageBanner);
        // Already written in this parcel, so only its identity number goes out, and read resolves
        // it to the same object.
        if (identity != -1) {
            parcel.writeInt(identity);

        } else {
            identityMap.put(messageBanner);
            parcel.writeInt(identityMap.getKey(messageBanner));
            parcel.writeString(messageBanner.mImageUrl);
            parcel.writeString(messageBanner.mTitle);
            parcel.writeString(messageBanner.mButtonText);
            parcel.writeInt(BaseMessage$$PackageHelper.accessBaseMessage$FG$hasPointer(messageBanner) ? 1 : 0);
            parcel.writeString(BaseMessage$$PackageHelper.accessBaseMessage$FG$pointerPosition(messageBanner));
            parcel.writeString(BaseMessage$$PackageHelper.accessBaseMessage$FG$message(messageBanner));
            parcel.writeString(BaseMessage$$PackageHelper.accessBaseMessage$FG$type(messageBanner));
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, messageBanner, "trackingName"));
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(messageBanner$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public MessageBanner getParcel() {
        return messageBanner$$0;
    }
}
