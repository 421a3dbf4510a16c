/*
 * Holds one takeover bullet made of three required strings: title, label and identifier. The
 * constructor throws NullPointerException for the first null argument in that order. Because of
 * this, equals and hashCode can call equals and hashCode on every field without null tests. The
 * Builder holds the same three public fields and can copy them from an existing bullet.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsOnboardingTakeoverBullet extends MissionControlStatsOnboardingTakeoverBullet {

    public final String title;
    public final String label;
    public final String identifier;

    /**
     * If label and identifier are both null, only "Null label" is reported, because checking stops
     * at the first failure.
     */
    public $$AutoValue_MissionControlStatsOnboardingTakeoverBullet(
            String title,
            String label,
            String identifier) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String identifier() {
        return identifier;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MissionControlStatsOnboardingTakeoverBullet{");
        result.append("title=").append(title).append(", ");
        result.append("label=").append(label).append(", ");
        result.append("identifier=").append(identifier).append("}");
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any subclass of the parent type with equal title, label and identifier counts as equal.
        if (o instanceof MissionControlStatsOnboardingTakeoverBullet) {
            MissionControlStatsOnboardingTakeoverBullet that = (MissionControlStatsOnboardingTakeoverBullet) o;
            return (this.title.equals(that.title()))
                 && (this.label.equals(that.label()))
                 && (this.identifier.equals(that.identifier()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order title, label, identifier. Swapping two values, such as label
        // "a" and identifier "b", usually changes the hash, because each earlier field is
        // multiplied by 1000003 once more.
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.identifier.hashCode();
        return h;
    }

    public static final class Builder extends MissionControlStatsOnboardingTakeoverBullet.Builder {
        public String title;
        public String label;
        public String identifier;
        /**
         * The default constructor leaves all three fields null, and they must be set before the
         * values reach the constructor above, or it throws.
         */
        public Builder() {
        }
        public Builder(MissionControlStatsOnboardingTakeoverBullet source) {
            this.title = source.title();
            this.label = source.label();
            this.identifier = source.identifier();
        }
    }

}
