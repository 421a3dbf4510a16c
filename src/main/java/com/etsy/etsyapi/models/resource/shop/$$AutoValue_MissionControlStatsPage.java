/*
 * Holds one stats page: a title, page metadata, a list of items and a list of traffic filters. No
 * constructor argument is checked, so every field may be null, and equals and hashCode guard each
 * field with a null test. The item type comes from a deserializer package, while the filter and
 * metadata types sit in this package. The class only stores and compares references to them. The
 * Builder mirrors the four fields and can copy them from any instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;
import java.util.List;

public abstract class $$AutoValue_MissionControlStatsPage extends MissionControlStatsPage {

    public final String title;
    public final MissionControlStatsPageMetadata metadata;
    public final List<MissionControlStatsItem> list;
    public final List<MissionControlStatsFilter> traffic_filters;

    /**
     * Nothing is required here, so constructing a page with every argument null succeeds. Both
     * lists are stored by reference.
     */
    public $$AutoValue_MissionControlStatsPage(
            String title,
            MissionControlStatsPageMetadata metadata,
            List<MissionControlStatsItem> list,
            List<MissionControlStatsFilter> traffic_filters) {
        this.title = title;
        this.metadata = metadata;
        this.list = list;
        this.traffic_filters = traffic_filters;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public MissionControlStatsPageMetadata metadata() {
        return metadata;
    }

    /**
     * Returns the constructor's list reference, so edits made through it change this page's hash.
     */
    @SuppressWarnings("mutable")
    @Override
    public List<MissionControlStatsItem> list() {
        return list;
    }

    @SuppressWarnings("mutable")
    @Override
    public List<MissionControlStatsFilter> traffic_filters() {
        return traffic_filters;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MissionControlStatsPage{");
        result.append("title=").append(title).append(", ");
        // Uses the metadata object's own toString, or the text null when metadata is absent.
        result.append("metadata=")
            .append(metadata)
            .append(", ");
        result.append("list=").append(list).append(", ");
        result.append("traffic_filters=").append(traffic_filters).append("}");
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MissionControlStatsPage) {
            MissionControlStatsPage that = (MissionControlStatsPage) o;
            // Two pages with every field null are equal. A null field matches only a null field on
            // the other side.
            return (this.title == null ? that.title() == null : this.title.equals(that.title()))
                 && (this.metadata == null ? that.metadata() == null : this.metadata.equals(that.metadata()))
                 && (this.list == null ? that.list() == null : this.list.equals(that.list()))
                 && (this.traffic_filters == null ? that.traffic_filters() == null : this.traffic_filters.equals(that.traffic_filters()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For an all-null page, each step multiplies and XORs in 0, so the hash is 1000003 raised
        // to the fourth power, with int overflow.
        int h = 1;
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (this.metadata == null) ? 0 : this.metadata.hashCode();
        h *= 1000003;
        h ^= (this.list == null) ? 0 : this.list.hashCode();
        h *= 1000003;
        h ^= (this.traffic_filters == null) ? 0 : this.traffic_filters.hashCode();
        return h;
    }

    public static final class Builder extends MissionControlStatsPage.Builder {
        public String title;
        public MissionControlStatsPageMetadata metadata;
        public List<MissionControlStatsItem> list;
        public List<MissionControlStatsFilter> traffic_filters;
        public Builder() {
        }
        /**
         * Shares the source's lists and metadata object rather than copying them.
         */
        public Builder(MissionControlStatsPage source) {
            this.title = source.title();
            this.metadata = source.metadata();
            this.list = source.list();
            this.traffic_filters = source.traffic_filters();
        }
    }

}
