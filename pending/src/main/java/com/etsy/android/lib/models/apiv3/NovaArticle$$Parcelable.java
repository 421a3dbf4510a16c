package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import y.a.a;
import y.a.f;

public class NovaArticle$$Parcelable implements Parcelable, f<NovaArticle> {

    public NovaArticle novaArticle$$0;

    public static final Parcelable.Creator<NovaArticle$$Parcelable> CREATOR = new Parcelable.Creator<NovaArticle$$Parcelable>() {

        public NovaArticle$$Parcelable createFromParcel(Parcel parcel) {
            return new NovaArticle$$Parcelable(read(parcel, new a()));
        }

        public NovaArticle$$Parcelable[] newArray(int size) {
            return new NovaArticle$$Parcelable[size];
        }

    };

    public NovaArticle$$Parcelable(NovaArticle novaArticle) {
        this.novaArticle$$0 = novaArticle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write passes a new a, so positions start over for every parcel.
        write(novaArticle$$0, parcel, flags, new a());
    }

    public NovaArticle getParcel() {
        return novaArticle$$0;
    }

    public static void write(NovaArticle object, Parcel parcel, int flags,
            a ids) {
        int id = ids.c(object);
        // A lookup result other than -1 is written as that int alone, with no fields after it.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // The position is the list size before adding, so the first object written gets 0 and
            // the next 1.
            int position = ids.a.size();
            ids.a.add(object);
            parcel.writeInt(position);
            // Fields go out as content, then trackingName; read() takes them in this same order,
            // so both sides must change together.
            parcel.writeString(object.mContent);
            parcel.writeString(s.b.g0.a.K(String.class, BaseModel.class,
                                            object, "trackingName"));
        }
    }

    public static NovaArticle read(Parcel parcel, a ids) {
        int identity = parcel.readInt();
        if (ids.a(identity)) {
            if (ids.d(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (NovaArticle) ids.b(identity);
            }
        } else {
            int reservedIdentity = ids.g();
            NovaArticle novaArticle = new NovaArticle();
            ids.f(reservedIdentity, novaArticle);
            novaArticle.mContent = parcel.readString();
            s.b.g0.a.v0(BaseModel.class, novaArticle, "trackingName", parcel.readString());
            ids.f(identity, novaArticle);
            return novaArticle;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
