/*
 * Wraps a ProductionPartnerPresenter so it can pass through an Android Parcel. writeToParcel
 * writes the presenter's fields in a fixed order, and createFromParcel reads them back in exactly
 * that order to build a new presenter. Each side starts a fresh IdentityCollection that maps
 * objects to integer keys, so an instance already seen is written as its key alone and a loop
 * found while reading is reported. The answers map is flattened into a count followed by pairs of
 * enum names.
 */
package com.etsy.android.soe.ui.fentevan.partners;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;
import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerChoice;
import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerQuestion;

import java.util.HashMap;
import java.util.Map;

import org.parceler.MapsUtil;
import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProductionPartnerPresenter$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * The wrapped presenter; writeToParcel reads its fields directly and getParcel hands it back
     * unchanged.
     */
    public com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter presenter;

    public ProductionPartnerPresenter$$Parcelable(com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter presenter$$2) {
        presenter = presenter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter presenter$$1 = presenter;
        IdentityCollection identityMap$$1 = new IdentityCollection();
        // A result of -1 means the instance is not yet registered in this map, so the full field
        // list is written.
        int identity$$1 = identityMap$$1.getKey(presenter$$1);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        }
        else {
            // put registers the presenter and returns its key, which is written first so the
            // reader can match it; every write after it must stay in the order createFromParcel
            // reads.
            parcel$$0.writeInt(identityMap$$1.put(presenter$$1));
            parcel$$0.writeString(presenter$$1.policyInfoLink);
            parcel$$0.writeString(presenter$$1.otherAnswer);
            parcel$$0.writeString(presenter$$1.descriptiveTitle);
            EtsyId$$Parcelable.write(presenter$$1.locationId, parcel$$0, flags, identityMap$$1);
            parcel$$0.writeString(presenter$$1.name);
            parcel$$0.writeString(presenter$$1.about);
            // A null map is written as size -1 so the reader restores null rather than an empty
            // map; an empty map writes 0 and no pairs.
            if (presenter$$1.answers == null) {
                parcel$$0.writeInt(-1);
            }
            else {
                parcel$$0.writeInt(presenter$$1.answers.size());
                for (Map.Entry<ProductionPartnerQuestion, ProductionPartnerChoice> pair$$1 : presenter$$1.answers.entrySet()) {
                    // Keys and values are stored by enum name(), for example "QUESTION_WHY", and a
                    // null entry is stored as a null string.
                    parcel$$0.writeString(pair$$1.getKey() == null ? null : pair$$1.getKey().name());
                    parcel$$0.writeString(pair$$1.getValue() == null ? null : pair$$1.getValue().name());
                }
            }
            // The boolean is stored as the int 1 or 0.
            parcel$$0.writeInt(presenter$$1.isPublic ? 1 : 0);
            parcel$$0.writeString(presenter$$1.location);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable>() {
        @Override
        public com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable createFromParcel(Parcel parcel$$3) {
            IdentityCollection identityMap$$3 = new IdentityCollection();
            int identity$$3 = parcel$$3.readInt();
            if (identityMap$$3.containsKey(identity$$3)) {
                // A key that is reserved but not yet filled belongs to an object still being
                // built, so meeting it again would mean a cycle that cannot be resolved.
                if (identityMap$$3.isReserved(identity$$3)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return new com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable((com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter) identityMap$$3.get(identity$$3));
            }
            // The slot is reserved before any field is read, so a nested read that refers back to
            // this presenter finds a reserved key instead of recursing forever.
            int key$$2 = identityMap$$3.reserve();
            com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter presenter$$0 = new com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter();
            identityMap$$3.put(key$$2, presenter$$0);
            presenter$$0.policyInfoLink = parcel$$3.readString();
            presenter$$0.otherAnswer = parcel$$3.readString();
            presenter$$0.descriptiveTitle = parcel$$3.readString();
            presenter$$0.locationId = EtsyId$$Parcelable.read(parcel$$3, identityMap$$3);
            presenter$$0.name = parcel$$3.readString();
            presenter$$0.about = parcel$$3.readString();
            int size$$1 = parcel$$3.readInt();
            // A size of -1 yields a null map and the loop below does not run; otherwise the map is
            // presized from the count.
            HashMap<ProductionPartnerQuestion, ProductionPartnerChoice> map$$1 = size$$1 < 0 ? null : new HashMap<ProductionPartnerQuestion, ProductionPartnerChoice>(MapsUtil.initialHashMapCapacity(size$$1));
            for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                String key$$1 = parcel$$3.readString();
                // Enum.valueOf throws IllegalArgumentException if the stored name is no longer a
                // constant of the enum.
                ProductionPartnerQuestion key$$0 = key$$1 == null ? null : (ProductionPartnerQuestion) Enum.valueOf(ProductionPartnerQuestion.class, key$$1);
                String value$$3 = parcel$$3.readString();
                ProductionPartnerChoice value$$2 = value$$3 == null ? null : (ProductionPartnerChoice) Enum.valueOf(ProductionPartnerChoice.class, value$$3);
                map$$1.put(key$$0, value$$2);
            }
            presenter$$0.answers = map$$1;
            // Any stored value other than 1 reads as false.
            presenter$$0.isPublic = parcel$$3.readInt() == 1;
            presenter$$0.location = parcel$$3.readString();
            com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable presenter$$Parcelable = new com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable(presenter$$0);
            // The finished presenter is also recorded under the identity key read from the parcel.
            identityMap$$3.put(identity$$3, presenter$$0);
            return presenter$$Parcelable;
        }

        @Override
        public com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable[] newArray(int size$$0) {
            return new com.etsy.android.soe.ui.fentevan.partners.ProductionPartnerPresenter$$Parcelable[size$$0];
        }
    };
}
