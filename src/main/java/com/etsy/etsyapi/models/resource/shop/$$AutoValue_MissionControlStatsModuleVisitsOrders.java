/*
 * Holds the values of one stats module: a required title and empty-state text, plus optional
 * datasets, three total strings, a numeric total and an event list. The constructor rejects a null
 * title or empty_state_string and stores every other argument as given. The accessors, toString,
 * equals and hashCode all read those same final fields. equals and hashCode treat the two required
 * fields as never null and wrap every other field in a null test, so the two methods stay
 * consistent. The nested Builder only holds public fields, and it can copy every property from an
 * existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsModuleVisitsOrders extends MissionControlStatsModuleVisitsOrders {

    public final String title;
    public final List<MissionControlStatsDatasetVisitsOrders> datasets;
    public final String empty_state_string;
    public final String total_string;
    public final String long_total_string;
    public final String short_total_string;
    public final Float total;
    public final List<MissionControlStatsEvent> events;

    /**
     * The null checks run in parameter order, so if both title and empty_state_string are null the
     * message is "Null title". The two lists are kept by reference, not copied.
     */
    public $$AutoValue_MissionControlStatsModuleVisitsOrders(
            String title,
            List<MissionControlStatsDatasetVisitsOrders> datasets,
            String empty_state_string,
            String total_string,
            String long_total_string,
            String short_total_string,
            Float total,
            List<MissionControlStatsEvent> events) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.datasets = datasets;
        if (empty_state_string == null) {
            throw new NullPointerException("Null empty_state_string");
        }
        this.empty_state_string = empty_state_string;
        // total_string, long_total_string, short_total_string, total and events may all be null,
        // so callers must check them before use.
        this.total_string = total_string;
        this.long_total_string = long_total_string;
        this.short_total_string = short_total_string;
        this.total = total;
        this.events = events;
    }

    @Override
    public String title() {
        return title;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes the results of this
     * object's equals and hashCode.
     */
    @SuppressWarnings("mutable")
    @Override
    public List<MissionControlStatsDatasetVisitsOrders> datasets() {
        return datasets;
    }

    @Override
    public String empty_state_string() {
        return empty_state_string;
    }

    @Override
    public String total_string() {
        return total_string;
    }

    @Override
    public String long_total_string() {
        return long_total_string;
    }

    @Override
    public String short_total_string() {
        return short_total_string;
    }

    @Override
    public Float total() {
        return total;
    }

    @SuppressWarnings("mutable")
    @Override
    public List<MissionControlStatsEvent> events() {
        return events;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so a missing total gives "total=null".
        StringBuilder result = new StringBuilder("MissionControlStatsModuleVisitsOrders{");
        result.append("title=").append(title).append(", ");
        result.append("datasets=").append(datasets).append(", ");
        result.append("empty_state_string=").append(empty_state_string).append(", ");
        result.append("total_string=").append(total_string).append(", ");
        result.append("long_total_string=").append(long_total_string).append(", ");
        result.append("short_total_string=").append(short_total_string).append(", ");
        result.append("total=").append(total).append(", ");
        result.append("events=").append(events).append("}");
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any instance of the parent type and reads the other side through its accessors,
        // so two objects with equal fields are equal even when they are different concrete
        // subclasses.
        if (o instanceof MissionControlStatsModuleVisitsOrders) {
            MissionControlStatsModuleVisitsOrders that = (MissionControlStatsModuleVisitsOrders) o;
            // Required fields are compared directly because the constructor forbids null. Optional
            // fields count as equal when both sides are null.
            return (this.title.equals(that.title()))
                 && (this.datasets == null ? that.datasets() == null : this.datasets.equals(that.datasets()))
                 && (this.empty_state_string.equals(that.empty_state_string()))
                 && (this.total_string == null ? that.total_string() == null : this.total_string.equals(that.total_string()))
                 && (this.long_total_string == null ? that.long_total_string() == null : this.long_total_string.equals(that.long_total_string()))
                 && (this.short_total_string == null ? that.short_total_string() == null : this.short_total_string.equals(that.short_total_string()))
                 && (this.total == null ? that.total() == null : this.total.equals(that.total()))
                 && (this.events == null ? that.events() == null : this.events.equals(that.events()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in
        // declaration order, and a null optional field adds 0. Int overflow simply wraps. For
        // example, after the first field h is 1000003 ^ title.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (this.datasets == null) ? 0 : this.datasets.hashCode();
        h *= 1000003;
        h ^= this.empty_state_string.hashCode();
        h *= 1000003;
        h ^= (this.total_string == null) ? 0 : this.total_string.hashCode();
        h *= 1000003;
        h ^= (this.long_total_string == null) ? 0 : this.long_total_string.hashCode();
        h *= 1000003;
        h ^= (this.short_total_string == null) ? 0 : this.short_total_string.hashCode();
        h *= 1000003;
        h ^= (this.total == null) ? 0 : this.total.hashCode();
        h *= 1000003;
        h ^= (this.events == null) ? 0 : this.events.hashCode();
        return h;
    }

    /**
     * Holds the properties as public fields with no checks. The constructor above is what rejects
     * a null title or empty_state_string.
     */
    public static final class Builder extends MissionControlStatsModuleVisitsOrders.Builder {
        public String title;
        public List<MissionControlStatsDatasetVisitsOrders> datasets;
        public String empty_state_string;
        public String total_string;
        public String long_total_string;
        public String short_total_string;
        public Float total;
        public List<MissionControlStatsEvent> events;
        public Builder() {
        }
        /**
         * Copies each property by reference, so the builder and the source share the same dataset
         * and event lists.
         */
        public Builder(MissionControlStatsModuleVisitsOrders source) {
            this.title = source.title();
            this.datasets = source.datasets();
            this.empty_state_string = source.empty_state_string();
            this.total_string = source.total_string();
            this.long_total_string = source.long_total_string();
            this.short_total_string = source.short_total_string();
            this.total = source.total();
            this.events = source.events();
        }
    }

}
