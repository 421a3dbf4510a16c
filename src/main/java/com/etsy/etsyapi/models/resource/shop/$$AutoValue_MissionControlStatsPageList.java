/*
 * Holds a set of stats pages and their shared settings: pages, filters, start and end timestamps,
 * a title, date range text, an optional explanation, a resolution and an optional onboarding
 * takeover. The constructor requires start_ts, end_ts, title, date_range and resolution. It leaves
 * pages, filters, date_range_explanation and onboarding_takeover optional. equals and hashCode
 * follow the same split, using required fields directly and null-testing optional ones. Through
 * its fields it links the other values in this package: each page holds its metadata and items,
 * and the takeover holds its bullets.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsPageList extends MissionControlStatsPageList {

    public final List<MissionControlStatsPage> pages;
    public final List<MissionControlStatsFilter> filters;
    /**
     * Both timestamps are stored as Float objects. The constructor does not compare start_ts with
     * end_ts, so they are kept in whatever order they are given.
     */
    public final Float start_ts;
    public final Float end_ts;
    public final String title;
    public final String date_range_explanation;
    public final String date_range;
    public final String resolution;
    public final MissionControlStatsOnboardingTakeover onboarding_takeover;

    /**
     * The checks run on start_ts, end_ts, title, date_range and resolution in that order, and the
     * first null decides the message. For example, a null title together with a null resolution
     * gives "Null title". The lists and the takeover are stored by reference.
     */
    public $$AutoValue_MissionControlStatsPageList(
            List<MissionControlStatsPage> pages,
            List<MissionControlStatsFilter> filters,
            Float start_ts,
            Float end_ts,
            String title,
            String date_range_explanation,
            String date_range,
            String resolution,
            MissionControlStatsOnboardingTakeover onboarding_takeover) {
        this.pages = pages;
        this.filters = filters;
        if (start_ts == null) {
            throw new NullPointerException("Null start_ts");
        }
        this.start_ts = start_ts;
        if (end_ts == null) {
            throw new NullPointerException("Null end_ts");
        }
        this.end_ts = end_ts;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.date_range_explanation = date_range_explanation;
        if (date_range == null) {
            throw new NullPointerException("Null date_range");
        }
        this.date_range = date_range;
        if (resolution == null) {
            throw new NullPointerException("Null resolution");
        }
        this.resolution = resolution;
        this.onboarding_takeover = onboarding_takeover;
    }

    /**
     * Both list accessors return the stored reference itself, not a copy.
     */
    @SuppressWarnings("mutable")
    @Override
    public List<MissionControlStatsPage> pages() {
        return pages;
    }

    @SuppressWarnings("mutable")
    @Override
    public List<MissionControlStatsFilter> filters() {
        return filters;
    }

    @Override
    public Float start_ts() {
        return start_ts;
    }

    @Override
    public Float end_ts() {
        return end_ts;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String date_range_explanation() {
        return date_range_explanation;
    }

    @Override
    public String date_range() {
        return date_range;
    }

    @Override
    public String resolution() {
        return resolution;
    }

    @Override
    public MissionControlStatsOnboardingTakeover onboarding_takeover() {
        return onboarding_takeover;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MissionControlStatsPageList{");
        result.append("pages=").append(pages).append(", ");
        result.append("filters=").append(filters).append(", ");
        result.append("start_ts=").append(start_ts).append(", ");
        result.append("end_ts=").append(end_ts).append(", ");
        result.append("title=").append(title).append(", ");
        result.append("date_range_explanation=").append(date_range_explanation).append(", ");
        result.append("date_range=").append(date_range).append(", ");
        result.append("resolution=").append(resolution).append(", ");
        // A missing takeover prints as "onboarding_takeover=null", and a present one uses its own
        // toString.
        result.append("onboarding_takeover=")
            .append(onboarding_takeover)
            .append("}");
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MissionControlStatsPageList) {
            MissionControlStatsPageList that = (MissionControlStatsPageList) o;
            // start_ts and end_ts are compared with Float.equals, which compares bit patterns. Two
            // NaN values are therefore equal, while 0.0f and -0.0f are not.
            return (this.pages == null ? that.pages() == null : this.pages.equals(that.pages()))
                 && (this.filters == null ? that.filters() == null : this.filters.equals(that.filters()))
                 && (this.start_ts.equals(that.start_ts()))
                 && (this.end_ts.equals(that.end_ts()))
                 && (this.title.equals(that.title()))
                 && (this.date_range_explanation == null ? that.date_range_explanation() == null : this.date_range_explanation.equals(that.date_range_explanation()))
                 && (this.date_range.equals(that.date_range()))
                 && (this.resolution.equals(that.resolution()))
                 && (this.onboarding_takeover == null ? that.onboarding_takeover() == null : this.onboarding_takeover.equals(that.onboarding_takeover()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Float.hashCode is also bit-based, so it agrees with equals above: two NaN start_ts
        // values produce the same hash.
        int h = 1;
        h *= 1000003;
        h ^= (this.pages == null) ? 0 : this.pages.hashCode();
        h *= 1000003;
        h ^= (this.filters == null) ? 0 : this.filters.hashCode();
        h *= 1000003;
        h ^= this.start_ts.hashCode();
        h *= 1000003;
        h ^= this.end_ts.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (this.date_range_explanation == null) ? 0 : this.date_range_explanation.hashCode();
        h *= 1000003;
        h ^= this.date_range.hashCode();
        h *= 1000003;
        h ^= this.resolution.hashCode();
        h *= 1000003;
        h ^= (this.onboarding_takeover == null) ? 0 : this.onboarding_takeover.hashCode();
        return h;
    }

    /**
     * The builder's fields start null. The five required ones must be set before a value is
     * created through the constructor above, or that constructor throws NullPointerException.
     */
    public static final class Builder extends MissionControlStatsPageList.Builder {
        public List<MissionControlStatsPage> pages;
        public List<MissionControlStatsFilter> filters;
        public Float start_ts;
        public Float end_ts;
        public String title;
        public String date_range_explanation;
        public String date_range;
        public String resolution;
        public MissionControlStatsOnboardingTakeover onboarding_takeover;
        public Builder() {
        }
        /**
         * Copies all nine properties by reference, so changing a list through the builder also
         * changes the source.
         */
        public Builder(MissionControlStatsPageList source) {
            this.pages = source.pages();
            this.filters = source.filters();
            this.start_ts = source.start_ts();
            this.end_ts = source.end_ts();
            this.title = source.title();
            this.date_range_explanation = source.date_range_explanation();
            this.date_range = source.date_range();
            this.resolution = source.resolution();
            this.onboarding_takeover = source.onboarding_takeover();
        }
    }

}
