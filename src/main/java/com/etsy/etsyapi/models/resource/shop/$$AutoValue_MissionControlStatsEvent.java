/*
 * Holds one stats event as an immutable value with six required properties: the constructor
 * rejects null for each one, and each accessor returns the stored value. toString, equals and
 * hashCode all cover the six properties in declaration order. The nested Builder mirrors them
 * under camel-case names and can be filled from an existing event.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsEvent extends MissionControlStatsEvent {

  /**
   * Boxed Integer; it is compared by value in equals and hashed first.
   */
  public final Integer entry_index;

  public final Integer count;

  public final String formatted_description;

  public final String type;

  public final String formatted_event;

  /**
   * Boxed Boolean that is never null once constructed, so equals can call it directly.
   */
  public final Boolean is_historical;

  /**
   * Checks run in parameter order, so the exception names the first null argument. For example, if
   * count and type are both null, the message is "Null count".
   */
  public $$AutoValue_MissionControlStatsEvent(
      Integer entry_index,
      Integer count,
      String formatted_description,
      String type,
      String formatted_event,
      Boolean is_historical) {
    if (entry_index == null) {
      throw new NullPointerException("Null entry_index");
    }
    this.entry_index = entry_index;
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    if (formatted_description == null) {
      throw new NullPointerException("Null formatted_description");
    }
    this.formatted_description = formatted_description;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (formatted_event == null) {
      throw new NullPointerException("Null formatted_event");
    }
    this.formatted_event = formatted_event;
    if (is_historical == null) {
      throw new NullPointerException("Null is_historical");
    }
    this.is_historical = is_historical;
  }

  @Override
  public Integer entry_index() {
    return entry_index;
  }

  @Override
  public Integer count() {
    return count;
  }

  @Override
  public String formatted_description() {
    return formatted_description;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String formatted_event() {
    return formatted_event;
  }

  @Override
  public Boolean is_historical() {
    return is_historical;
  }

  @Override
  public String toString() {
    return new StringBuilder()
      .append("MissionControlStatsEvent{")
      .append("entry_index=")
      .append(entry_index)
      .append(", ")
      .append("count=")
      .append(count)
      .append(", ")
      .append("formatted_description=")
      .append(formatted_description)
      .append(", ")
      .append("type=")
      .append(type)
      .append(", ")
      .append("formatted_event=")
      .append(formatted_event)
      .append(", ")
      .append("is_historical=")
      .append(is_historical)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MissionControlStatsEvent implementation; null or any other type returns false.
    if (o instanceof MissionControlStatsEvent) {
      MissionControlStatsEvent that = (MissionControlStatsEvent) o;
      // No null branches are needed here because all six fields are required. The other side is
      // read through its accessors.
      return (this.entry_index.equals(that.entry_index()))
           && (this.count.equals(that.count()))
           && (this.formatted_description.equals(that.formatted_description()))
           && (this.type.equals(that.type()))
           && (this.formatted_event.equals(that.formatted_event()))
           && (this.is_historical.equals(that.is_historical()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme over all six fields in equals order, so equal
    // events get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= entry_index.hashCode();
    h$ *= 1000003;
    h$ ^= count.hashCode();
    h$ *= 1000003;
    h$ ^= formatted_description.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= formatted_event.hashCode();
    h$ *= 1000003;
    h$ ^= is_historical.hashCode();
    return h$;
  }

  /**
   * Public mutable fields start null and are not validated here. The copy constructor below takes
   * every value from the source's accessors.
   */
  public static final class Builder extends MissionControlStatsEvent.Builder {
    public Integer entryIndex;
    public Integer count;
    public String formattedDescription;
    public String type;
    public String formattedEvent;
    public Boolean isHistorical;
    public Builder() {
    }
    public Builder(MissionControlStatsEvent source) {
      this.entryIndex = source.entry_index();
      this.count = source.count();
      this.formattedDescription = source.formatted_description();
      this.type = source.type();
      this.formattedEvent = source.formatted_event();
      this.isHistorical = source.is_historical();
    }
  }

}
