/*
 * Moves a ReceiptReview through an Android Parcel and back. write puts out an identity id and then
 * the fields in a fixed order, and read consumes the same order to rebuild the model. The CREATOR
 * wraps read for the platform, and getParcel hands back the wrapped model. Each top-level
 * writeToParcel or createFromParcel starts a fresh IdentityCollection, which maps each model to an
 * id. A model met again within one parcel goes out as its id only and comes back as the same
 * object.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Date;

public class ReceiptReview$$Parcelable implements Parcelable, ParcelWrapper<ReceiptReview> {

    public ReceiptReview receiptReview$$0;

    public ReceiptReview$$Parcelable(ReceiptReview receiptReview$$2) {
        receiptReview$$0 = receiptReview$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(receiptReview$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone; a
     * null review list as the count -1, a null date as the time -1.
     */
    public static void write(ReceiptReview receiptReview$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (receiptReview$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // getKey gives -1 for a model not yet written in this parcel; otherwise only the earlier
        // id is written and the fields are not repeated.
        int nextId$$0 = identityMap$$0.getKey(receiptReview$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(receiptReview$$1));
            if (receiptReview$$1.mReviews == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(receiptReview$$1.mReviews.size());
                for (Review review$$0 : receiptReview$$1.mReviews) {
                    // Reviews go through Java serialization, not a generated Parcelable.
                    parcel$$1.writeSerializable(review$$0);
                }
            }
            // The user id shares the same identity map, so an EtsyId already written in this
            // parcel goes out as its id.
            EtsyId$$Parcelable.write(receiptReview$$1.mUserId, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(receiptReview$$1.mUserLoginName);
            parcel$$1.writeString(receiptReview$$1.mUserDisplayName);
            parcel$$1.writeString(receiptReview$$1.mUserAvatarUrl);
            parcel$$1.writeLong(receiptReview$$1.mDate == null ? -1L : receiptReview$$1.mDate.getTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ReceiptReview getParcel() {
        return receiptReview$$0;
    }

    public static final Creator<ReceiptReview$$Parcelable> CREATOR = new Creator<ReceiptReview$$Parcelable>() {

        @Override
        public ReceiptReview$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ReceiptReview$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ReceiptReview$$Parcelable[] newArray(int size) {
            return new ReceiptReview$$Parcelable[size];
        }
    };

    public static ReceiptReview read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        // A known id means the model was read earlier in this parcel, so that instance is
        // returned; a reserved id means an enclosing read is still building it, and the loop is
        // reported.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ReceiptReview) identityMap$$1.get(nextId$$1);
        }
        // The new instance is registered before its fields are read, so nested reads sharing this
        // map find its id already known.
        int nextId$$2 = identityMap$$1.reserve();
        ReceiptReview receiptReview$$3 = new ReceiptReview();
        identityMap$$1.put(nextId$$2, receiptReview$$3);
        ArrayList<Review> reviews$$0 = null;
        int reviewCount$$0 = parcel$$3.readInt();
        // A negative count, such as the -1 written for a null list, leaves mReviews null, while a
        // count of 0 gives an empty list.
        if (reviewCount$$0 >= 0) {
            reviews$$0 = new ArrayList<>(reviewCount$$0);
            for (int i$$0 = 0; i$$0 < reviewCount$$0; i$$0++) {
                reviews$$0.add((Review) parcel$$3.readSerializable());
            }
        }
        receiptReview$$3.mReviews = reviews$$0;
        receiptReview$$3.mUserId = EtsyId$$Parcelable.read(parcel$$3, identityMap$$1);
        receiptReview$$3.mUserLoginName = parcel$$3.readString();
        receiptReview$$3.mUserDisplayName = parcel$$3.readString();
        receiptReview$$3.mUserAvatarUrl = parcel$$3.readString();
        long time$$0 = parcel$$3.readLong();
        receiptReview$$3.mDate = time$$0 == -1L ? null : new Date(time$$0);
        // Files the finished model under the id read from the parcel, so later references to that
        // id return it.
        identityMap$$1.put(nextId$$1, receiptReview$$3);
        return receiptReview$$3;
    }
}
