/*
 * Wraps a PaymentOptions model so it can travel in an Android Parcel as ints and strings and be
 * rebuilt on the other side. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand it to the static write and read. Those pass the same collection down
 * to PaymentMethod$$Parcelable, so an object met twice is stored once and restored as one shared
 * instance. read must take values in the order write produced them: identity key, method count,
 * each method, then trackingName.
 */
package com.etsy.android.lib.models.apiv3.cart;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel implementation of type: {@link com.etsy.android.lib.models.apiv3.cart.PaymentOptions}.
 */
public class PaymentOptions$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.cart.PaymentOptions>
{


    public com.etsy.android.lib.models.apiv3.cart.PaymentOptions paymentOptions;

    public PaymentOptions$$Parcelable(com.etsy.android.lib.models.apiv3.cart.PaymentOptions options) {
        paymentOptions = options;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(paymentOptions, parcel, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.apiv3.cart.PaymentOptions options, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass; any other key means the
        // instance was already flattened, so only that key is written as a back-reference.
        int identity = identityMap.getKey(options);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(options);
            parcel.writeInt(identityMap.getKey(options));
            // A null list is written as count -1 and read back as null, while an empty list writes
            // 0 and comes back as an empty ArrayList. A list of two methods gives 2 followed by
            // both method records.
            if (options.mPaymentMethods == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(options.mPaymentMethods.size());
                for (com.etsy.android.lib.models.apiv3.cart.PaymentMethod paymentmethod : options.mPaymentMethods) {
                    com.etsy.android.lib.models.apiv3.cart.PaymentMethod$$Parcelable.write(paymentmethod, parcel, flags, identityMap);
                }
            }
            // trackingName is declared on BaseModel and is reached by name through InjectionUtil.
            // It is written last, so read must take it last.
            parcel.writeString(org.parceler.InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, options, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.etsy.android.lib.models.apiv3.cart.PaymentOptions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            // A reserved key marks an instance that is still being built, so the read stops with
            // an exception instead of returning a partial object.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.apiv3.cart.PaymentOptions) identityMap.get(identity);
        }
        // The empty instance fills a reserved slot before the methods are read, and it is stored
        // again under the read identity once every field is set.
        int reservation = identityMap.reserve();
        com.etsy.android.lib.models.apiv3.cart.PaymentOptions options = new com.etsy.android.lib.models.apiv3.cart.PaymentOptions();
        identityMap.put(reservation, options);
        java.util.List<com.etsy.android.lib.models.apiv3.cart.PaymentMethod> list;
        int count = parcel.readInt();
        if (count < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<com.etsy.android.lib.models.apiv3.cart.PaymentMethod>(count);
            for (int i = 0; i < count; i++) {
                com.etsy.android.lib.models.apiv3.cart.PaymentMethod paymentMethod;
                paymentMethod = com.etsy.android.lib.models.apiv3.cart.PaymentMethod$$Parcelable.read(parcel, identityMap);
                list.add(paymentMethod);
            }
        }
        // A freshly constructed PaymentOptions starts with an empty list, but this assignment can
        // leave the field null.
        options.mPaymentMethods = list;
        org.parceler.InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, options, "trackingName", parcel.readString());
        identityMap.put(identity, options);
        return options;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.PaymentOptions$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.PaymentOptions$$Parcelable>()
    {


        @Override
        public com.etsy.android.lib.models.apiv3.cart.PaymentOptions$$Parcelable createFromParcel(Parcel parcel) {
            return new com.etsy.android.lib.models.apiv3.cart.PaymentOptions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.etsy.android.lib.models.apiv3.cart.PaymentOptions$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.cart.PaymentOptions$$Parcelable[size];
        }
    }
    ;

    @Override
    public com.etsy.android.lib.models.apiv3.cart.PaymentOptions getParcel() {
        return paymentOptions;
    }


}
