/*
 * Holds an onboarding takeover: a required title and button text, plus an optional list of
 * bullets. The constructor null-checks the two strings and keeps the list reference as given.
 * equals and hashCode follow the same split between required and optional fields. The Builder is a
 * plain holder of public fields that can be seeded from an existing instance.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsOnboardingTakeover extends MissionControlStatsOnboardingTakeover {

    public final String title;
    public final String button_text;
    public final List<MissionControlStatsOnboardingTakeoverBullet> bullets;

    /**
     * The checks run on title first, so when both strings are null the message is "Null title".
     */
    public $$AutoValue_MissionControlStatsOnboardingTakeover(
            String title,
            String button_text,
            List<MissionControlStatsOnboardingTakeoverBullet> bullets) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (button_text == null) {
            throw new NullPointerException("Null button_text");
        }
        this.button_text = button_text;
        this.bullets = bullets;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String button_text() {
        return button_text;
    }

    /**
     * Returns the list that was passed to the constructor, not a copy.
     */
    @SuppressWarnings("mutable")
    @Override
    public List<MissionControlStatsOnboardingTakeoverBullet> bullets() {
        return bullets;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("MissionControlStatsOnboardingTakeover{");
        result.append("title=").append(title).append(", ");
        result.append("button_text=").append(button_text).append(", ");
        result.append("bullets=").append(bullets).append("}");
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, so any instance of the parent type with
        // the same values counts as equal.
        if (o instanceof MissionControlStatsOnboardingTakeover) {
            MissionControlStatsOnboardingTakeover that = (MissionControlStatsOnboardingTakeover) o;
            return (this.title.equals(that.title()))
                 && (this.button_text.equals(that.button_text()))
                 && (this.bullets == null ? that.bullets() == null : this.bullets.equals(that.bullets()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // When bullets is null, the last step only multiplies: h becomes (h * 1000003) ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.button_text.hashCode();
        h *= 1000003;
        h ^= (this.bullets == null) ? 0 : this.bullets.hashCode();
        return h;
    }

    public static final class Builder extends MissionControlStatsOnboardingTakeover.Builder {
        public String title;
        public String button_text;
        public List<MissionControlStatsOnboardingTakeoverBullet> bullets;
        public Builder() {
        }
        /**
         * Copies the bullet list reference, so the source and the builder share one list.
         */
        public Builder(MissionControlStatsOnboardingTakeover source) {
            this.title = source.title();
            this.button_text = source.button_text();
            this.bullets = source.bullets();
        }
    }

}
