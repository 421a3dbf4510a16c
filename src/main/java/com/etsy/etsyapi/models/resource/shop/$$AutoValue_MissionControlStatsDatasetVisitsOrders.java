/*
 * Holds one immutable chart dataset: a label, an optional list of stat entries, a color, a numeric
 * total with max and min bounds, a historical flag and several display strings. The constructor
 * rejects null for every field except entries and update_time_ago. The accessors, equals, hashCode
 * and toString all read the same thirteen final fields. The nested Builder gathers values in
 * public mutable fields, either empty or seeded from an existing instance. Its build() checks the
 * required ones before passing them all to the AutoValue_MissionControlStatsDatasetVisitsOrders
 * constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public abstract class $$AutoValue_MissionControlStatsDatasetVisitsOrders extends MissionControlStatsDatasetVisitsOrders {

  /**
   * Fields are listed in the order that the constructor, toString, equals, hashCode and the
   * Builder all follow. A new field has to be added to each of them in the same position.
   */
  public final String label;
  public final List<MissionControlStatsEntry> entries;
  public final String subtitle;
  public final MissionControlStatsColor color;
  public final Float total;
  public final String type;
  public final Float max_value;
  public final Float min_value;
  public final Boolean is_historical;
  public final String legend_title;
  public final String filter_value;
  public final Integer last_updated_date;
  public final String update_time_ago;

  /**
   * Null checks run field by field in declaration order, and the first null throws a
   * NullPointerException naming that field. So a call with both subtitle and type null reports
   * only "Null subtitle". entries and update_time_ago are stored unchecked and may be null.
   */
  public $$AutoValue_MissionControlStatsDatasetVisitsOrders(
      String label,
      List<MissionControlStatsEntry> entries,
      String subtitle,
      MissionControlStatsColor color,
      Float total,
      String type,
      Float max_value,
      Float min_value,
      Boolean is_historical,
      String legend_title,
      String filter_value,
      Integer last_updated_date,
      String update_time_ago) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.entries = entries;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (max_value == null) {
      throw new NullPointerException("Null max_value");
    }
    this.max_value = max_value;
    if (min_value == null) {
      throw new NullPointerException("Null min_value");
    }
    this.min_value = min_value;
    if (is_historical == null) {
      throw new NullPointerException("Null is_historical");
    }
    this.is_historical = is_historical;
    if (legend_title == null) {
      throw new NullPointerException("Null legend_title");
    }
    this.legend_title = legend_title;
    if (filter_value == null) {
      throw new NullPointerException("Null filter_value");
    }
    this.filter_value = filter_value;
    if (last_updated_date == null) {
      throw new NullPointerException("Null last_updated_date");
    }
    this.last_updated_date = last_updated_date;
    this.update_time_ago = update_time_ago;
  }

  /**
   * Each accessor returns its stored reference as is, so entries() yields the very list object
   * that was passed to the constructor.
   */
  @Override
  public String label() {
    return label;
  }

  @Override
  public List<MissionControlStatsEntry> entries() {
    return entries;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public MissionControlStatsColor color() {
    return color;
  }

  @Override
  public Float total() {
    return total;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Float max_value() {
    return max_value;
  }

  @Override
  public Float min_value() {
    return min_value;
  }

  @Override
  public Boolean is_historical() {
    return is_historical;
  }

  @Override
  public String legend_title() {
    return legend_title;
  }

  @Override
  public String filter_value() {
    return filter_value;
  }

  @Override
  public Integer last_updated_date() {
    return last_updated_date;
  }

  @Override
  public String update_time_ago() {
    return update_time_ago;
  }

  /**
   * Nullable fields appear as the text "null" through string concatenation, for example
   * "entries=null". A present list is printed through its own toString.
   */
  @Override
  public String toString() {
    return "MissionControlStatsDatasetVisitsOrders{"
        + "label=" + label + ", "
        + "entries=" + entries + ", "
        + "subtitle=" + subtitle + ", "
        + "color=" + color + ", "
        + "total=" + total + ", "
        + "type=" + type + ", "
        + "max_value=" + max_value + ", "
        + "min_value=" + min_value + ", "
        + "is_historical=" + is_historical + ", "
        + "legend_title=" + legend_title + ", "
        + "filter_value=" + filter_value + ", "
        + "last_updated_date=" + last_updated_date + ", "
        + "update_time_ago=" + update_time_ago
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MissionControlStatsDatasetVisitsOrders is accepted, not only this class, and the other
    // side is read through its accessors. So two implementations holding equal values compare as
    // equal.
    if (o instanceof MissionControlStatsDatasetVisitsOrders) {
      MissionControlStatsDatasetVisitsOrders that = (MissionControlStatsDatasetVisitsOrders) o;
      // Required fields are compared directly, because the constructor guarantees they are
      // non-null. entries and update_time_ago use a null-aware branch in which two nulls count as
      // equal. The Float fields use Float.equals, which compares bit patterns: NaN equals NaN, but
      // 0.0f and -0.0f differ.
      return (this.label.equals(that.label()))
           && ((this.entries == null) ? (that.entries() == null) : this.entries.equals(that.entries()))
           && (this.subtitle.equals(that.subtitle()))
           && (this.color.equals(that.color()))
           && (this.total.equals(that.total()))
           && (this.type.equals(that.type()))
           && (this.max_value.equals(that.max_value()))
           && (this.min_value.equals(that.min_value()))
           && (this.is_historical.equals(that.is_historical()))
           && (this.legend_title.equals(that.legend_title()))
           && (this.filter_value.equals(that.filter_value()))
           && (this.last_updated_date.equals(that.last_updated_date()))
           && ((this.update_time_ago == null) ? (that.update_time_ago() == null) : this.update_time_ago.equals(that.update_time_ago()));
    }
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and XORs in the next field's hash, in the
   * same order that equals compares the fields. int overflow wraps silently. A null entries or
   * update_time_ago contributes 0, so two instances that equals treats as equal always hash alike.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (entries == null) ? 0 : this.entries.hashCode();
    h$ *= 1000003;
    h$ ^= this.subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= this.color.hashCode();
    h$ *= 1000003;
    h$ ^= this.total.hashCode();
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= this.max_value.hashCode();
    h$ *= 1000003;
    h$ ^= this.min_value.hashCode();
    h$ *= 1000003;
    h$ ^= this.is_historical.hashCode();
    h$ *= 1000003;
    h$ ^= this.legend_title.hashCode();
    h$ *= 1000003;
    h$ ^= this.filter_value.hashCode();
    h$ *= 1000003;
    // last_updated_date is an Integer, whose hash is its own value. A date of 5, for example, XORs
    // 5 into the product from the preceding multiply.
    h$ ^= this.last_updated_date.hashCode();
    h$ *= 1000003;
    h$ ^= (update_time_ago == null) ? 0 : this.update_time_ago.hashCode();
    return h$;
  }

  /**
   * Mutable collector whose fields are public and start as null. Nothing is validated until
   * build() is called.
   */
  public static final class Builder extends MissionControlStatsDatasetVisitsOrders.Builder {
    public String label;
    public List<MissionControlStatsEntry> entries;
    public String subtitle;
    public MissionControlStatsColor color;
    public Float total;
    public String type;
    public Float max_value;
    public Float min_value;
    public Boolean is_historical;
    public String legend_title;
    public String filter_value;
    public Integer last_updated_date;
    public String update_time_ago;

    public Builder() {
    }

    /**
     * Copies all thirteen values from any instance through its accessors, so a caller can change a
     * few fields and build a new instance.
     */
    public Builder(MissionControlStatsDatasetVisitsOrders source) {
      this.label = source.label();
      this.entries = source.entries();
      this.subtitle = source.subtitle();
      this.color = source.color();
      this.total = source.total();
      this.type = source.type();
      this.max_value = source.max_value();
      this.min_value = source.min_value();
      this.is_historical = source.is_historical();
      this.legend_title = source.legend_title();
      this.filter_value = source.filter_value();
      this.last_updated_date = source.last_updated_date();
      this.update_time_ago = source.update_time_ago();
    }

    /**
     * Unlike the constructor, build() gathers every missing required property before failing,
     * appending each name with a leading space in field order. With label and color unset, the
     * message is "Missing required properties: label color". entries and update_time_ago are not
     * checked and pass through even when null.
     */
    @Override
    public MissionControlStatsDatasetVisitsOrders build() {
      String missing = "";
      if (this.label == null) {
        missing += " label";
      }
      if (this.subtitle == null) {
        missing += " subtitle";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.max_value == null) {
        missing += " max_value";
      }
      if (this.min_value == null) {
        missing += " min_value";
      }
      if (this.is_historical == null) {
        missing += " is_historical";
      }
      if (this.legend_title == null) {
        missing += " legend_title";
      }
      if (this.filter_value == null) {
        missing += " filter_value";
      }
      if (this.last_updated_date == null) {
        missing += " last_updated_date";
      }
      // An empty missing string means all eleven required fields are set, so the constructor's
      // null checks cannot fire on this path.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MissionControlStatsDatasetVisitsOrders(
          this.label,
          this.entries,
          this.subtitle,
          this.color,
          this.total,
          this.type,
          this.max_value,
          this.min_value,
          this.is_historical,
          this.legend_title,
          this.filter_value,
          this.last_updated_date,
          this.update_time_ago);
    }
  }

}
