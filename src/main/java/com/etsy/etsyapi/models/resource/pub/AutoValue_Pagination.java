/*
 * Makes Pagination values parcelable. writeToParcel writes the five values as boxed values, and
 * CREATOR rebuilds an instance by reading them back through the private Parcel constructor.
 * Because writeValue and readValue are used, a null field survives the round trip.
 */
package com.etsy.etsyapi.models.resource.pub;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Pagination extends $AutoValue_Pagination {

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order is total_count, per_page, total_pages, current_page, order. The Parcel
        // constructor reads them in this order.
        dest.writeValue(this.total_count());
        dest.writeValue(this.per_page());
        dest.writeValue(this.total_pages());
        dest.writeValue(this.current_page());
        dest.writeValue(this.order());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AutoValue_Pagination> CREATOR
        = new Parcelable.Creator<AutoValue_Pagination>() {

        @Override
        public AutoValue_Pagination createFromParcel(final Parcel in) {
            return new AutoValue_Pagination(in);
        }

        @Override
        public AutoValue_Pagination[] newArray(final int size) {
            return new AutoValue_Pagination[size];
        }
    };

    public AutoValue_Pagination(Integer totalCount, Integer perPage, Integer totalPages, Integer currentPage, String order) {
        super(totalCount, perPage, totalPages, currentPage, order);
    }

    /**
     * Each cast must match the type written at the same position, so changing the order on either
     * side breaks decoding.
     */
    private AutoValue_Pagination(final Parcel in) {
        this(
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * This is the class loader passed to every readValue call.
     */
    public static final ClassLoader CL = AutoValue_Pagination.class.getClassLoader();
}
