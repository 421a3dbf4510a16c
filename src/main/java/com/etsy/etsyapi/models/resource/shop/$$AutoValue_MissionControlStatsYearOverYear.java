/*
 * Holds one year-over-year figure: a Float percentage, a Boolean sign flag, a display string and
 * an explanation. The constructor requires all four to be non-null and checks them in field order.
 * Because of that check, equals and hashCode read every field without null guards. The nested
 * builder offers the same four public slots and can be copied from an existing value.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsYearOverYear extends MissionControlStatsYearOverYear {

    public final Float percentage;
    public final Boolean is_positive;
    public final String formatted_string;
    public final String explanation;

    public $$AutoValue_MissionControlStatsYearOverYear(
            Float percentage,
            Boolean is_positive,
            String formatted_string,
            String explanation) {
        // The first null argument in the order percentage, is_positive, formatted_string,
        // explanation ends construction with an exception naming it; later arguments are not
        // checked.
        if (percentage == null) {
            throw new NullPointerException("Null percentage");
        }
        this.percentage = percentage;
        if (is_positive == null) {
            throw new NullPointerException("Null is_positive");
        }
        this.is_positive = is_positive;
        if (formatted_string == null) {
            throw new NullPointerException("Null formatted_string");
        }
        this.formatted_string = formatted_string;
        if (explanation == null) {
            throw new NullPointerException("Null explanation");
        }
        this.explanation = explanation;
    }

    @Override
    public Float percentage() {
        return percentage;
    }

    @Override
    public Boolean is_positive() {
        return is_positive;
    }

    @Override
    public String formatted_string() {
        return formatted_string;
    }

    @Override
    public String explanation() {
        return explanation;
    }

    @Override
    public String toString() {
        return "MissionControlStatsYearOverYear{"
                + "percentage=" + percentage + ", "
                + "is_positive=" + is_positive + ", "
                + "formatted_string=" + formatted_string + ", "
                + "explanation=" + explanation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof and returns false; any MissionControlStatsYearOverYear
        // is compared through its accessors.
        if (o instanceof MissionControlStatsYearOverYear) {
            MissionControlStatsYearOverYear that = (MissionControlStatsYearOverYear) o;
            // Float.equals compares bit patterns, so a NaN percentage equals another NaN, while
            // 0.0f and -0.0f count as different.
            return this.percentage.equals(that.percentage())
                    && this.is_positive.equals(that.is_positive())
                    && this.formatted_string.equals(that.formatted_string())
                    && this.explanation.equals(that.explanation());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same mixing as the section class: multiply by 1000003, then XOR each field's hash, in
        // equals order, so equal values hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.percentage.hashCode();
        h *= 1000003;
        h ^= this.is_positive.hashCode();
        h *= 1000003;
        h ^= this.formatted_string.hashCode();
        h *= 1000003;
        h ^= this.explanation.hashCode();
        return h;
    }

    /**
     * Its slots start null and are not checked until the constructor runs; copying from a built
     * value fills all four with non-null values.
     */
    public static final class YearOverYearBuilder extends MissionControlStatsYearOverYear.Builder {
        public Float percentage;
        public Boolean is_positive;
        public String formatted_string;
        public String explanation;
        public YearOverYearBuilder() {
        }
        public YearOverYearBuilder(MissionControlStatsYearOverYear source) {
            this.percentage = source.percentage();
            this.is_positive = source.is_positive();
            this.formatted_string = source.formatted_string();
            this.explanation = source.explanation();
        }
    }

}
