/*
 * Moves a MessageToSeller through an Android Parcel as an identity number followed by mHint,
 * mMessage and trackingName, and read must consume exactly that sequence. CREATOR and
 * writeToParcel each start a new IdentityCollection. write consults that collection, so an
 * instance already written in the same parcel is emitted as its number only, and read turns that
 * number back into the stored instance.
 */
package com.etsy.android.lib.models.apiv3.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MessageToSeller$$Parcelable implements Parcelable, ParcelWrapper<MessageToSeller> {

    public static final Parcelable.Creator<MessageToSeller$$Parcelable> CREATOR = new Parcelable.Creator<MessageToSeller$$Parcelable>() {
        @Override
        public MessageToSeller$$Parcelable createFromParcel(Parcel parcel) {
            return new MessageToSeller$$Parcelable(MessageToSeller$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public MessageToSeller$$Parcelable[] newArray(int size) {
            return new MessageToSeller$$Parcelable[size];
        }
    };
    public MessageToSeller messageToSeller$$0;

    public MessageToSeller$$Parcelable(MessageToSeller messageToSeller$$2) {
        messageToSeller$$0 = messageToSeller$$2;
    }

    public static MessageToSeller read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A still-reserved identity points at an instance whose read has not finished, so
            // there is no usable object and an exception is thrown.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (MessageToSeller)identityMap.get(identity);
        }

        // The new instance is stored under a reservation before its strings are read, then under
        // the identity read above once it is complete.
        int reservation = identityMap.reserve();
        MessageToSeller messageToSeller = new MessageToSeller();
        identityMap.put(reservation, messageToSeller);
        messageToSeller.mHint = parcel.readString();
        messageToSeller.mMessage = parcel.readString();
        // trackingName belongs to BaseModel and is set reflectively through InjectionUtil.
        org.parceler.InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, messageToSeller, "trackingName", parcel.readString());
        identityMap.put(identity, messageToSeller);
        return messageToSeller;
    }

    public static void write(MessageToSeller messageToSeller, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(messageToSeller);
        // Any key other than -1 means this instance was already written through the same
        // collection.
        if (identity != -1) {
            parcel.writeInt(identity);

        } else {
            identityMap.put(messageToSeller);
            parcel.writeInt(identityMap.getKey(messageToSeller));
            parcel.writeString(messageToSeller.mHint);
            parcel.writeString(messageToSeller.mMessage);
            parcel.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, messageToSeller, "trackingName"));
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(messageToSeller$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public int describeContents() {
        // 0 signals that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public MessageToSeller getParcel() {
        return messageToSeller$$0;
    }
}
