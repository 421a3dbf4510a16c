/*
 * Describes one immutable stat entry. It has a label, a numeric value with two formatted forms and
 * an availability string. Optional extras include a subtitle, an explanation, per-segment Float
 * values keyed by string, nested entries of this same type, a listing, a customer, a color, an
 * action and an insight. Six fields are required: the constructor checks them one at a time, and
 * Builder.build() checks them all at once. The other nine may be null. Because segmented_entries
 * holds entries of this type, equals, hashCode and toString recurse into nested entries through
 * the list's own methods.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_MissionControlStatsEntry extends MissionControlStatsEntry {

  /**
   * Fields are listed in the order that the constructor, toString, equals, hashCode and the
   * Builder all follow. A new field has to be added to each of them in the same position.
   */
  public final String label;
  public final String subtitle;
  public final String description;
  public final String explanation;
  public final Float value;
  public final String formatted_value;
  public final String formatted_value_with_units;
  public final Map<String, Float> segmented_values;
  public final List<MissionControlStatsEntry> segmented_entries;
  public final String availability;
  public final MissionControlStatsEntryListing listing;
  public final MissionControlStatsEntryCustomer customer;
  public final MissionControlStatsColor color;
  public final MissionControlStatsAction action;
  public final StatsListingInsight insight;

  /**
   * Only label, description, value, formatted_value, formatted_value_with_units and availability
   * are null-checked, in that order, and the first null throws. subtitle, explanation, the two
   * segment collections and the five object references are stored as given.
   */
  public $$AutoValue_MissionControlStatsEntry(
      String label,
      String subtitle,
      String description,
      String explanation,
      Float value,
      String formatted_value,
      String formatted_value_with_units,
      Map<String, Float> segmented_values,
      List<MissionControlStatsEntry> segmented_entries,
      String availability,
      MissionControlStatsEntryListing listing,
      MissionControlStatsEntryCustomer customer,
      MissionControlStatsColor color,
      MissionControlStatsAction action,
      StatsListingInsight insight) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.subtitle = subtitle;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.explanation = explanation;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (formatted_value == null) {
      throw new NullPointerException("Null formatted_value");
    }
    this.formatted_value = formatted_value;
    if (formatted_value_with_units == null) {
      throw new NullPointerException("Null formatted_value_with_units");
    }
    this.formatted_value_with_units = formatted_value_with_units;
    this.segmented_values = segmented_values;
    this.segmented_entries = segmented_entries;
    if (availability == null) {
      throw new NullPointerException("Null availability");
    }
    this.availability = availability;
    this.listing = listing;
    this.customer = customer;
    this.color = color;
    this.action = action;
    this.insight = insight;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String explanation() {
    return explanation;
  }

  @Override
  public Float value() {
    return value;
  }

  @Override
  public String formatted_value() {
    return formatted_value;
  }

  @Override
  public String formatted_value_with_units() {
    return formatted_value_with_units;
  }

  @Override
  public Map<String, Float> segmented_values() {
    return segmented_values;
  }

  @Override
  public List<MissionControlStatsEntry> segmented_entries() {
    return segmented_entries;
  }

  @Override
  public String availability() {
    return availability;
  }

  @Override
  public MissionControlStatsEntryListing listing() {
    return listing;
  }

  @Override
  public MissionControlStatsEntryCustomer customer() {
    return customer;
  }

  @Override
  public MissionControlStatsColor color() {
    return color;
  }

  @Override
  public MissionControlStatsAction action() {
    return action;
  }

  @Override
  public StatsListingInsight insight() {
    return insight;
  }

  /**
   * Null optional fields print as "null". segmented_entries prints each nested entry through this
   * same method, so deeply nested entries produce long text.
   */
  @Override
  public String toString() {
    return "MissionControlStatsEntry{"
        + "label=" + label + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description + ", "
        + "explanation=" + explanation + ", "
        + "value=" + value + ", "
        + "formatted_value=" + formatted_value + ", "
        + "formatted_value_with_units=" + formatted_value_with_units + ", "
        + "segmented_values=" + segmented_values + ", "
        + "segmented_entries=" + segmented_entries + ", "
        + "availability=" + availability + ", "
        + "listing=" + listing + ", "
        + "customer=" + customer + ", "
        + "color=" + color + ", "
        + "action=" + action + ", "
        + "insight=" + insight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MissionControlStatsEntry is accepted and read through its accessors. Nested entries in
    // segmented_entries are compared by List.equals, which calls this method on each element pair
    // in order.
    if (o instanceof MissionControlStatsEntry) {
      MissionControlStatsEntry that = (MissionControlStatsEntry) o;
      // Each nullable field uses a null-aware branch, so a null only matches a null. For example,
      // a null segmented_values is not equal to an empty map. value is compared with Float.equals,
      // under which NaN equals NaN but 0.0f and -0.0f differ.
      return (this.label.equals(that.label()))
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && (this.description.equals(that.description()))
           && ((this.explanation == null) ? (that.explanation() == null) : this.explanation.equals(that.explanation()))
           && (this.value.equals(that.value()))
           && (this.formatted_value.equals(that.formatted_value()))
           && (this.formatted_value_with_units.equals(that.formatted_value_with_units()))
           && ((this.segmented_values == null) ? (that.segmented_values() == null) : this.segmented_values.equals(that.segmented_values()))
           && ((this.segmented_entries == null) ? (that.segmented_entries() == null) : this.segmented_entries.equals(that.segmented_entries()))
           && (this.availability.equals(that.availability()))
           && ((this.listing == null) ? (that.listing() == null) : this.listing.equals(that.listing()))
           && ((this.customer == null) ? (that.customer() == null) : this.customer.equals(that.customer()))
           && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
           && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
           && ((this.insight == null) ? (that.insight() == null) : this.insight.equals(that.insight()));
    }
    return false;
  }

  /**
   * The same multiply-by-1000003-then-XOR chain runs over all fifteen fields, and each of the nine
   * nullable ones adds 0 when null. An empty map also hashes to 0, so a null and an empty
   * segmented_values give the same hash, while equals still tells them apart.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (explanation == null) ? 0 : this.explanation.hashCode();
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    h$ *= 1000003;
    h$ ^= this.formatted_value.hashCode();
    h$ *= 1000003;
    h$ ^= this.formatted_value_with_units.hashCode();
    h$ *= 1000003;
    h$ ^= (segmented_values == null) ? 0 : this.segmented_values.hashCode();
    h$ *= 1000003;
    h$ ^= (segmented_entries == null) ? 0 : this.segmented_entries.hashCode();
    h$ *= 1000003;
    h$ ^= this.availability.hashCode();
    h$ *= 1000003;
    h$ ^= (listing == null) ? 0 : this.listing.hashCode();
    h$ *= 1000003;
    h$ ^= (customer == null) ? 0 : this.customer.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : this.color.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : this.action.hashCode();
    h$ *= 1000003;
    h$ ^= (insight == null) ? 0 : this.insight.hashCode();
    return h$;
  }

  /**
   * Mutable collector whose fields are public and start as null. Nothing is validated until
   * build() is called.
   */
  public static final class Builder extends MissionControlStatsEntry.Builder {
    public String label;
    public String subtitle;
    public String description;
    public String explanation;
    public Float value;
    public String formatted_value;
    public String formatted_value_with_units;
    public Map<String, Float> segmented_values;
    public List<MissionControlStatsEntry> segmented_entries;
    public String availability;
    public MissionControlStatsEntryListing listing;
    public MissionControlStatsEntryCustomer customer;
    public MissionControlStatsColor color;
    public MissionControlStatsAction action;
    public StatsListingInsight insight;

    public Builder() {
    }

    /**
     * Copies all fifteen values from any instance through its accessors, so one entry can serve as
     * the template for a modified copy.
     */
    public Builder(MissionControlStatsEntry source) {
      this.label = source.label();
      this.subtitle = source.subtitle();
      this.description = source.description();
      this.explanation = source.explanation();
      this.value = source.value();
      this.formatted_value = source.formatted_value();
      this.formatted_value_with_units = source.formatted_value_with_units();
      this.segmented_values = source.segmented_values();
      this.segmented_entries = source.segmented_entries();
      this.availability = source.availability();
      this.listing = source.listing();
      this.customer = source.customer();
      this.color = source.color();
      this.action = source.action();
      this.insight = source.insight();
    }

    /**
     * Only the six required fields are checked. All missing names are reported together, in field
     * order: with value and availability unset, the message is "Missing required properties: value
     * availability".
     */
    @Override
    public MissionControlStatsEntry build() {
      String missing = "";
      if (this.label == null) {
        missing += " label";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (this.formatted_value == null) {
        missing += " formatted_value";
      }
      if (this.formatted_value_with_units == null) {
        missing += " formatted_value_with_units";
      }
      if (this.availability == null) {
        missing += " availability";
      }
      // Once this check passes, the nine optional fields can still be null and are handed on
      // unchanged.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MissionControlStatsEntry(
          this.label,
          this.subtitle,
          this.description,
          this.explanation,
          this.value,
          this.formatted_value,
          this.formatted_value_with_units,
          this.segmented_values,
          this.segmented_entries,
          this.availability,
          this.listing,
          this.customer,
          this.color,
          this.action,
          this.insight);
    }
  }

}
