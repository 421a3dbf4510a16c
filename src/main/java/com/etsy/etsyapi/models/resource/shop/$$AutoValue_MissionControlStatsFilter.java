/*
 * Holds one stats filter as an immutable value: a field name, three display strings and an
 * optional list of options. The constructor requires the four strings and accepts a null options
 * list. equals and hashCode treat a null list as equal only to another null list and hash it as 0.
 * The nested Builder mirrors the properties and can copy an existing filter.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsFilter extends MissionControlStatsFilter {

  public final String field_name;

  public final String label;

  public final String subtitle;

  public final String explanation;

  /**
   * Kept as the same reference it was given, with no copy. A later change to that list changes
   * what options(), equals and hashCode report.
   */
  public final List<MissionControlStatsFilterOption> options;

  public $$AutoValue_MissionControlStatsFilter(
      String field_name,
      String label,
      String subtitle,
      String explanation,
      List<MissionControlStatsFilterOption> options) {
    // The strings are checked in order, so the message names the first null one.
    if (field_name == null) {
      throw new NullPointerException("Null field_name");
    }
    this.field_name = field_name;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (explanation == null) {
      throw new NullPointerException("Null explanation");
    }
    this.explanation = explanation;
    // Unchecked; a null options list is accepted.
    this.options = options;
  }

  @Override
  public String field_name() {
    return field_name;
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
  public String explanation() {
    return explanation;
  }

  @Override
  public List<MissionControlStatsFilterOption> options() {
    return options;
  }

  @Override
  public String toString() {
    return new StringBuilder()
      .append("MissionControlStatsFilter{")
      .append("field_name=")
      .append(field_name)
      .append(", ")
      .append("label=")
      .append(label)
      .append(", ")
      .append("subtitle=")
      .append(subtitle)
      .append(", ")
      .append("explanation=")
      .append(explanation)
      .append(", ")
      .append("options=")
      .append(options)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlStatsFilter) {
      MissionControlStatsFilter that = (MissionControlStatsFilter) o;
      // Options are compared with List.equals, element by element in order. The same options in a
      // different order make two filters unequal.
      return (this.field_name.equals(that.field_name()))
           && (this.label.equals(that.label()))
           && (this.subtitle.equals(that.subtitle()))
           && (this.explanation.equals(that.explanation()))
           && ((this.options == null) ? (that.options() == null) : this.options.equals(that.options()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= field_name.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= explanation.hashCode();
    h$ *= 1000003;
    // A null list contributes 0, mirroring the null branch in equals.
    h$ ^= (options == null) ? 0 : options.hashCode();
    return h$;
  }

  public static final class Builder extends MissionControlStatsFilter.Builder {
    public String fieldName;
    public String label;
    public String subtitle;
    public String explanation;
    public List<MissionControlStatsFilterOption> options;
    public Builder() {
    }
    /**
     * The copy constructor shares the source's options list reference rather than copying it.
     */
    public Builder(MissionControlStatsFilter source) {
      this.fieldName = source.field_name();
      this.label = source.label();
      this.subtitle = source.subtitle();
      this.explanation = source.explanation();
      this.options = source.options();
    }
  }

}
