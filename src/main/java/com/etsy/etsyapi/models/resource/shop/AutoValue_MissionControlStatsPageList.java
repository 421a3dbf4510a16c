/*
 * Parcelable list of stats pages with their filters, Float start_ts and end_ts values, a title,
 * date range texts, a resolution and an onboarding takeover. writeToParcel writes the nine values,
 * and CREATOR rebuilds an instance by reading them through the private Parcel constructor, which
 * forwards them to the public constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutoValue_MissionControlStatsPageList extends $AutoValue_MissionControlStatsPageList {

    /**
     * Values are passed on unchanged; the Parcel constructor also arrives here.
     */
    public AutoValue_MissionControlStatsPageList(List<MissionControlStatsPage> pages, List<MissionControlStatsFilter> filters, Float startTs, Float endTs, String title, String dateRangeExplanation, String dateRange, String resolution, MissionControlStatsOnboardingTakeover onboardingTakeover) {
        super(pages, filters, startTs, endTs, title, dateRangeExplanation, dateRange, resolution, onboardingTakeover);
    }

    /**
     * start_ts and end_ts are boxed Floats, so writeValue records a null as a null marker and a
     * number as a float, and readValue returns either as written.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order follows the constructor's. The Parcel constructor must read them in this
        // order.
        dest.writeValue(this.pages());
        dest.writeValue(this.filters());
        dest.writeValue(this.start_ts());
        dest.writeValue(this.end_ts());
        dest.writeValue(this.title());
        dest.writeValue(this.date_range_explanation());
        dest.writeValue(this.date_range());
        dest.writeValue(this.resolution());
        dest.writeValue(this.onboarding_takeover());
    }

    /**
     * Android resolves the creator through this public static field name when unparceling.
     */
    public static final Parcelable.Creator<AutoValue_MissionControlStatsPageList> CREATOR
        = new Parcelable.Creator<AutoValue_MissionControlStatsPageList>() {

        @Override
        public AutoValue_MissionControlStatsPageList createFromParcel(final Parcel in) {
            return new AutoValue_MissionControlStatsPageList(in);
        }

        @Override
        public AutoValue_MissionControlStatsPageList[] newArray(final int size) {
            // Every slot of the returned array is null.
            return new AutoValue_MissionControlStatsPageList[size];
        }
    };

    /**
     * The reads mirror writeToParcel one to one.
     */
    @SuppressWarnings("unchecked")
    private AutoValue_MissionControlStatsPageList(final Parcel in) {
        // The casts catch only type mismatches: title, date_range_explanation, date_range and
        // resolution are all Strings, so reading two of them in swapped order would succeed and
        // silently exchange their values.
        this(
                (List<MissionControlStatsPage>) in.readValue(CL),
                (List<MissionControlStatsFilter>) in.readValue(CL),
                (Float) in.readValue(CL),
                (Float) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (MissionControlStatsOnboardingTakeover) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        // Returns zero, declaring no file descriptors.
        return 0;
    }

    /**
     * Loader used by readValue for page, filter and takeover objects in the data.
     */
    public static final ClassLoader CL = AutoValue_MissionControlStatsPageList.class.getClassLoader();
}
