/*
 * Lets a ShippingDestination be passed through an Android Parcel, carrying only the trackingName
 * field it inherits from BaseModel. writeToParcel and CREATOR delegate to the static write and
 * read methods, and each starts a fresh IdentityCollection, so one object met twice in a pass is
 * written once and read back as one instance. read must take values in the order write puts them:
 * an int id, then the string.
 */
package com.etsy.android.lib.models.apiv3.cart;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShippingDestination$$Parcelable implements Parcelable, ParcelWrapper<ShippingDestination> {

    public ShippingDestination shippingDestination$$0;

    public ShippingDestination$$Parcelable(ShippingDestination shippingDestination$$0) {
        this.shippingDestination$$0 = shippingDestination$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(shippingDestination$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A new object and a repeat both begin with an int id, and a repeat gets nothing more, so the
     * reader tells them apart by whether the id is already known.
     */
    public static void write(ShippingDestination shippingDestination$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int id$$0 = identityMap$$0.getKey(shippingDestination$$1);
        if (id$$0 != -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            // Registering first is what assigns the id that the next line fetches and writes.
            identityMap$$0.put(shippingDestination$$1);
            parcel$$1.writeInt(identityMap$$0.getKey(shippingDestination$$1));
            // trackingName is read reflectively from BaseModel
            parcel$$1.writeString(InjectionUtil.getField(String.class, BaseModel.class, shippingDestination$$1, "trackingName"));
        }
    }

    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    public ShippingDestination getParcel() {
        return shippingDestination$$0;
    }

    public static final Parcelable.Creator<ShippingDestination$$Parcelable> CREATOR = new Parcelable.Creator<ShippingDestination$$Parcelable>() {
        public ShippingDestination$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ShippingDestination$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public ShippingDestination$$Parcelable[] newArray(int size) {
            return new ShippingDestination$$Parcelable[size];
        }

    };

    /**
     * A known id returns the instance already built in this pass; an unknown id builds a new
     * object and fills it from the next string.
     */
    public static ShippingDestination read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(id$$1)) {
          // A reserved id belongs to an object still being built, so handing it back would give
          // out a half-filled instance; this branch throws instead.
          if (identityMap$$1.isReserved(id$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          } else {
            return (ShippingDestination) identityMap$$1.get(id$$1);
          }
        } else {
            int id$$2 = identityMap$$1.reserve();
            ShippingDestination shippingDestination$$2 = new ShippingDestination();
            identityMap$$1.put(id$$2, shippingDestination$$2);
            // trackingName is written reflectively into BaseModel
            InjectionUtil.setField(BaseModel.class, shippingDestination$$2, "trackingName", parcel$$3.readString());
            // Binding the id read from the parcel lets later references to it in the same pass
            // resolve to this object.
            identityMap$$1.put(id$$1, shippingDestination$$2);
            return shippingDestination$$2;
        }
    }

}
