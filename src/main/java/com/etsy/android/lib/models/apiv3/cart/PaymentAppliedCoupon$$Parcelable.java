/*
 * Flattens a PaymentAppliedCoupon into an Android Parcel and rebuilds it, writing an identity key,
 * the coupon code, the discount amount, the description and trackingName in that order. The
 * discount amount is handed to FormattedMoney$$Parcelable with the same IdentityCollection. A
 * money object shared with other parts of the graph is therefore written once and restored as one
 * instance. writeToParcel and CREATOR.createFromParcel each start a fresh collection, and read
 * must take values in exactly the order write gave them.
 */
package com.etsy.android.lib.models.apiv3.cart;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.FormattedMoney$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel implementation of type: {@link com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon}.
 */
public class PaymentAppliedCoupon$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon>
{


    /**
     * The wrapped model, which getParcel returns after unparceling.
     */
    public com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon paymentAppliedCoupon;

    public PaymentAppliedCoupon$$Parcelable(com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon coupon) {
        paymentAppliedCoupon = coupon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(paymentAppliedCoupon, parcel, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon coupon, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(coupon);
        // getKey gives -1 for a coupon not yet written in this pass; any other key is written
        // alone as a back-reference.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(coupon);
            parcel.writeInt(identityMap.getKey(coupon));
            parcel.writeString(coupon.mCouponCode);
            // The nested money record sits between two strings, so it must be read at the same
            // point, or every later value shifts.
            FormattedMoney$$Parcelable.write(coupon.mDiscountAmount, parcel, flags, identityMap);
            parcel.writeString(coupon.mDescription);
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, coupon, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            // A reserved key means the instance is still being built, so the read stops with an
            // exception instead of returning a partial object.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon) identityMap.get(identity);
        }
        // The empty coupon is placed in the reserved slot before its fields, including the nested
        // money record, are read. It is stored again under the read identity once complete.
        int reservation = identityMap.reserve();
        com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon coupon = new com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon();
        identityMap.put(reservation, coupon);
        coupon.mCouponCode = parcel.readString();
        coupon.mDiscountAmount = FormattedMoney$$Parcelable.read(parcel, identityMap);
        coupon.mDescription = parcel.readString();
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, coupon, "trackingName", parcel.readString());
        identityMap.put(identity, coupon);
        return coupon;
    }

    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon$$Parcelable>()
    {


        @Override
        public com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon$$Parcelable createFromParcel(Parcel parcel) {
            // Using a fresh IdentityCollection for each top-level read keeps back-references
            // inside one parcel.
            return new com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon$$Parcelable[size];
        }
    }
    ;

    @Override
    public com.etsy.android.lib.models.apiv3.cart.PaymentAppliedCoupon getParcel() {
        return paymentAppliedCoupon;
    }


}
