/*
 * Writes a FormattedMoney into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance already seen in the same pass is stored only as an id.
 * writeToParcel and createFromParcel each start a fresh IdentityCollection and pass it to the
 * static write and read. Those pass it on to Money$$Parcelable for each argument, so a Money
 * shared between places comes back as one instance. read must consume values in exactly the order
 * write emits them: id, format string, argument count or -1, each Money, then trackingName.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FormattedMoney$$Parcelable implements Parcelable, ParcelWrapper<FormattedMoney> {

    public FormattedMoney formattedMoney$$0;

    public FormattedMoney$$Parcelable(FormattedMoney formattedMoney$$2) {
        formattedMoney$$0 = formattedMoney$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(formattedMoney$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FormattedMoney formattedMoney$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet written; any other value means it went out
        // earlier in this pass, so only its id is written.
        int nextId$$0 = identityMap$$0.getKey(formattedMoney$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            {
                // Registering before the fields are written means any later reference to this
                // instance in the same pass is written as its id alone.
                identityMap$$0.put(formattedMoney$$1);
                parcel$$1.writeInt(identityMap$$0.getKey(formattedMoney$$1));
                parcel$$1.writeString(formattedMoney$$1.mFormatString);
                List<Money> arguments$$0 = formattedMoney$$1.mArguments;
                if (arguments$$0 == null) {
                    // -1 marks a null list, unlike an empty list, which writes 0; read turns any
                    // negative count back into null.
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(arguments$$0.size());
                    for (Money money$$0 : formattedMoney$$1.mArguments) {
                        Money$$Parcelable.write(money$$0, parcel$$1, flags$$0, identityMap$$0);
                    }
                }
                // trackingName is read reflectively from BaseModel, so it crosses the parcel even
                // though equals ignores it.
                parcel$$1.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, formattedMoney$$1, "trackingName"));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FormattedMoney getParcel() {
        return formattedMoney$$0;
    }

    public static final Creator<FormattedMoney$$Parcelable> CREATOR = new Creator<FormattedMoney$$Parcelable>() {


        @Override
        public FormattedMoney$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FormattedMoney$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FormattedMoney$$Parcelable[] newArray(int size) {
            return new FormattedMoney$$Parcelable[size];
        }
    };

    public static FormattedMoney read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(nextId$$1)) {
            // A reserved id belongs to an instance still being built, so reaching it again means
            // the object graph loops back into itself during read.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FormattedMoney) identityMap$$1.get(nextId$$1);
        }
        // The new object is stored under a freshly reserved id before its fields are read, then
        // again under the parcel's id once complete.
        int nextId$$2 = identityMap$$1.reserve();
        FormattedMoney formattedMoney$$3 = new FormattedMoney();
        identityMap$$1.put(nextId$$2, formattedMoney$$3);
        formattedMoney$$3.mFormatString = parcel$$3.readString();
        int int$$0 = parcel$$3.readInt();
        ArrayList<Money> arrayList$$1;
        if (int$$0 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new ArrayList<>(int$$0);
            for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
                arrayList$$1.add(Money$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        formattedMoney$$3.mArguments = arrayList$$1;
        // Read last to match write, which emits trackingName after the arguments.
        org.parceler.InjectionUtil.setField(BaseModel.class, formattedMoney$$3, "trackingName", parcel$$3.readString());
        identityMap$$1.put(nextId$$1, formattedMoney$$3);
        return formattedMoney$$3;
    }
}
