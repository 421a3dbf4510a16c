/*
 * Parcelable stats filter holding a field name, label, subtitle, explanation and a list of
 * MissionControlStatsFilterOption. writeToParcel writes the five values, and CREATOR rebuilds an
 * instance through the private Parcel constructor, which casts each read value and forwards it to
 * the public constructor and superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutoValue_MissionControlStatsFilter extends $AutoValue_MissionControlStatsFilter {

    /**
     * Passes the five values unchanged to the superclass; the Parcel constructor also ends here.
     */
    public AutoValue_MissionControlStatsFilter(String fieldName, String label, String subtitle, String explanation, List<MissionControlStatsFilterOption> options) {
        super(fieldName, label, subtitle, explanation, options);
    }

    /**
     * writeValue tags each value with its type, so a null options list writes a null marker and
     * reads back as null rather than empty.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order follows the constructor's. The Parcel constructor must read them in this
        // order.
        dest.writeValue(this.field_name());
        dest.writeValue(this.label());
        dest.writeValue(this.subtitle());
        dest.writeValue(this.explanation());
        dest.writeValue(this.options());
    }

    /**
     * Android looks up this public static field by name when unparceling, so its name and
     * modifiers must stay.
     */
    public static final Parcelable.Creator<AutoValue_MissionControlStatsFilter> CREATOR
        = new Parcelable.Creator<AutoValue_MissionControlStatsFilter>() {

        @Override
        public AutoValue_MissionControlStatsFilter createFromParcel(final Parcel in) {
            return new AutoValue_MissionControlStatsFilter(in);
        }

        @Override
        public AutoValue_MissionControlStatsFilter[] newArray(final int size) {
            // Gives a null-filled array of the requested length.
            return new AutoValue_MissionControlStatsFilter[size];
        }
    };

    /**
     * The reads mirror writeToParcel one to one.
     */
    @SuppressWarnings("unchecked")
    private AutoValue_MissionControlStatsFilter(final Parcel in) {
        // A read out of step with the writes fails at a cast: reading options third would hand the
        // subtitle String to the List cast and throw ClassCastException.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List<MissionControlStatsFilterOption>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        // No file descriptors are declared.
        return 0;
    }

    /**
     * Loader passed to each readValue so option objects inside the list resolve through this
     * class's loader.
     */
    public static final ClassLoader CL = AutoValue_MissionControlStatsFilter.class.getClassLoader();
}
