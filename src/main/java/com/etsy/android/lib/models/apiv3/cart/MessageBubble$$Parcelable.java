/*
 * Carries a MessageBubble through an Android Parcel. Because the bubble adds no fields of its own,
 * write emits only an identity number, the BaseMessage hasPointer flag, the pointerPosition,
 * message and type strings, and trackingName, and read consumes them in that order. An
 * IdentityCollection shared by read and write maps each instance to a number, so a repeat in the
 * same parcel costs a single int.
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

public class MessageBubble$$Parcelable implements Parcelable, ParcelWrapper<MessageBubble> {

    /**
     * Android uses this static creator to rebuild the wrapper from a parcel, starting each one
     * with an empty IdentityCollection.
     */
    public static final Parcelable.Creator<MessageBubble$$Parcelable> CREATOR =
            new Parcelable.Creator<MessageBubble$$Parcelable>() {
        @Override
        public MessageBubble$$Parcelable createFromParcel(Parcel parcel) {
            return new MessageBubble$$Parcelable(MessageBubble$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MessageBubble$$Parcelable[] newArray(int size) {
            return new MessageBubble$$Parcelable[size];
        }
    };
    public MessageBubble messageBubble$$0;

    public MessageBubble$$Parcelable(MessageBubble messageBubble$$2) {
        messageBubble$$0 = messageBubble$$2;
    }

    public static MessageBubble read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved identity means the instance is still under construction, so reading stops
        // with an exception; any other known identity returns the stored instance.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (MessageBubble)identityMap.get(identity);
        }

        // The empty bubble is registered under a reservation first, and under its identity only
        // after all fields are set.
        int reservation = identityMap.reserve();
        MessageBubble messageBubble = new MessageBubble();
        identityMap.put(reservation, messageBubble);
        // hasPointer reads as true only for 1, the value write uses for true.
        BaseMessage$$PackageHelper.accessBaseMessage$FS$hasPointer(messageBubble, parcel.readInt() == 1);
        BaseMessage$$PackageHelper.accessBaseMessage$FS$pointerPosition(messageBubble, parcel.readString());
        BaseMessage$$PackageHelper.accessBaseMessage$FS$message(messageBubble, parcel.readString());
        BaseMessage$$PackageHelper.accessBaseMessage$FS$type(messageBubble, parcel.readString());
        // trackingName is set reflectively on BaseModel through InjectionUtil.
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, messageBubble, "trackingName", parcel.readString());
        identityMap.put(identity, messageBubble);
        return messageBubble;
    }

    public static void write(MessageBubble messageBubble, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(messageBubble);
        // -1 means this bubble is new to the collection; any other key means it was already
        // written, so only the key goes out.
        if (identity != -1) {
            parcel.writeInt(identity);

        } else {
            identityMap.put(messageBubble);
            parcel.writeInt(identityMap.getKey(messageBubble));
            parcel.writeInt(BaseMessage$$PackageHelper.accessBaseMessage$FG$hasPointer(messageBubble) ? 1 : 0);
            parcel.writeString(BaseMessage$$PackageHelper.accessBaseMessage$FG$pointerPosition(messageBubble));
            parcel.writeString(BaseMessage$$PackageHelper.accessBaseMessage$FG$message(messageBubble));
            parcel.writeString(BaseMessage$$PackageHelper.accessBaseMessage$FG$type(messageBubble));
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, messageBubble, "trackingName"));
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call keeps identity numbers local to this wrapper's graph.
        write(messageBubble$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MessageBubble getParcel() {
        return messageBubble$$0;
    }
}
