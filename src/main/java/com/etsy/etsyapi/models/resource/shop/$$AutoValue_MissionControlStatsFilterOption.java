/*
 * Holds one filter choice as an immutable value: field_value is optional, while label, subtitle
 * and is_selected are required. Its Builder has an is_selected setter that returns the builder for
 * chaining. Its build() gathers every unset required property into one message before it
 * constructs AutoValue_MissionControlStatsFilterOption. equals and hashCode give field_value a
 * null branch and compare the other three properties directly.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsFilterOption extends MissionControlStatsFilterOption {

  /**
   * Optional; it may be null.
   */
  public final String field_value;

  public final String label;

  public final String subtitle;

  public final Boolean is_selected;

  public $$AutoValue_MissionControlStatsFilterOption(
      String field_value,
      String label,
      String subtitle,
      Boolean is_selected) {
    // Stored without a check, unlike the three properties that follow.
    this.field_value = field_value;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (is_selected == null) {
      throw new NullPointerException("Null is_selected");
    }
    this.is_selected = is_selected;
  }

  @Override
  public String field_value() {
    return field_value;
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
  public Boolean is_selected() {
    return is_selected;
  }

  @Override
  public String toString() {
    return new StringBuilder()
      .append("MissionControlStatsFilterOption{")
      .append("field_value=")
      .append(field_value)
      .append(", ")
      .append("label=")
      .append(label)
      .append(", ")
      .append("subtitle=")
      .append(subtitle)
      .append(", ")
      .append("is_selected=")
      .append(is_selected)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlStatsFilterOption) {
      MissionControlStatsFilterOption that = (MissionControlStatsFilterOption) o;
      // The null-aware comparison makes two options with null field_value equal if the rest match.
      return (this.field_value == null ? that.field_value() == null : this.field_value.equals(that.field_value()))
           && (this.label.equals(that.label()))
           && (this.subtitle.equals(that.subtitle()))
           && (this.is_selected.equals(that.is_selected()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field_value contributes 0, consistent with equals.
    h$ ^= (field_value == null) ? 0 : field_value.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= is_selected.hashCode();
    return h$;
  }

  public static final class Builder extends MissionControlStatsFilterOption.Builder {
    public String fieldValue;
    public String label;
    public String subtitle;
    public Boolean isSelected;
    @Override
    public MissionControlStatsFilterOption.Builder is_selected(Boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }
    public Builder() {
    }
    /**
     * Checks label, subtitle and is_selected in that order, adding each unset name after a space.
     * With label and is_selected unset, it throws "Missing required properties: label
     * is_selected". fieldValue is never checked.
     */
    @Override
    public MissionControlStatsFilterOption build() {
      // Collect the names of all unset required properties
      String missing;
      // The first check sets missing to either " label" or "", so the later checks can always
      // append to a non-null string.
      if (this.label == null) {
        missing = " label";
      } else {
        missing = "";
      }
      if (this.subtitle == null) {
        missing = missing + " subtitle";
      }
      if (this.isSelected == null) {
        missing = missing + " is_selected";
      }
      // An empty string means all three required values are present.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments go in constructor order. By this point the constructor's own null checks cannot
      // fire for the three required values.
      return new AutoValue_MissionControlStatsFilterOption(this.fieldValue, this.label, this.subtitle, this.isSelected);
    }
    public Builder(MissionControlStatsFilterOption source) {
      this.fieldValue = source.field_value();
      this.label = source.label();
      this.subtitle = source.subtitle();
      this.isSelected = source.is_selected();
    }
  }

}
