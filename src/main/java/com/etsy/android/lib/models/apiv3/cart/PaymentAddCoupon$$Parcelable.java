/*
 * Flattens a PaymentAddCoupon into an Android Parcel as an identity key followed by five strings,
 * and rebuilds it from one. writeToParcel and CREATOR.createFromParcel each create a fresh
 * IdentityCollection for the static write and read. An instance seen again in the same pass is
 * therefore written as its key alone and read back as the same object. The string order is hint,
 * error, code, label, trackingName, which differs from the model's declaration order, and read
 * depends on it matching write exactly.
 */
package com.etsy.android.lib.models.apiv3.cart;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel implementation of type: {@link com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon}.
 */
public class PaymentAddCoupon$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon>
{


    public com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon paymentAddCoupon;

    public PaymentAddCoupon$$Parcelable(com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon coupon) {
        paymentAddCoupon = coupon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(paymentAddCoupon, parcel, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon coupon, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(coupon);
        // A key other than -1 means this coupon was already written in this pass, so only the key
        // is emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(coupon);
            parcel.writeInt(identityMap.getKey(coupon));
            parcel.writeString(coupon.mHint);
            parcel.writeString(coupon.mError);
            parcel.writeString(coupon.mCode);
            parcel.writeString(coupon.mLabel);
            // trackingName lives on BaseModel and is read by name through InjectionUtil.
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, coupon, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            // A reserved key marks an instance still being built, so the read aborts with an
            // exception rather than return it.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon coupon = new com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon();
        identityMap.put(reservation, coupon);
        // Each readString must follow the write order. Swapping two of these lines would, for
        // example, put the hint text into mError.
        coupon.mHint = parcel.readString();
        coupon.mError = parcel.readString();
        coupon.mCode = parcel.readString();
        coupon.mLabel = parcel.readString();
        // The final string restores trackingName at the BaseModel level, again set by name.
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, coupon, "trackingName", parcel.readString());
        identityMap.put(identity, coupon);
        return coupon;
    }

    /**
     * Android requires this public static CREATOR to rebuild the wrapper, and each
     * createFromParcel starts a new IdentityCollection.
     */
    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon$$Parcelable>()
    {


        @Override
        public com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon$$Parcelable createFromParcel(Parcel parcel) {
            return new com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon$$Parcelable[size];
        }
    }
    ;

    @Override
    public com.etsy.android.lib.models.apiv3.cart.PaymentAddCoupon getParcel() {
        return paymentAddCoupon;
    }


}
