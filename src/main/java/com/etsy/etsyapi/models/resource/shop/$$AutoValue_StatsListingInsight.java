/*
 * Holds one suggestion shown to a shop: an id, a title, optional text, an action link, two image
 * links, a category, type and priority, seen and clicked flags, and an optional list of strings.
 * The constructor requires seven of the thirteen values and lets description, action_text,
 * action_url, image_url, image_url_2 and payload be null. equals and hashCode guard exactly those
 * six nullable fields and use the rest directly. The nested builder holds all thirteen values as
 * mutable fields, starting either empty or from an existing insight.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;

import java.util.List;

public abstract class $$AutoValue_StatsListingInsight extends StatsListingInsight {
  public final EtsyId shop_suggestion_id;
  public final String title;
  public final String description;
  public final String action_text;
  public final String action_url;
  public final String image_url;
  public final String image_url_2;
  public final String category;
  public final String type;
  public final String priority;
  public final Boolean was_seen;
  public final Boolean was_clicked;
  public final List<String> payload;

  public $$AutoValue_StatsListingInsight(
      final EtsyId shop_suggestion_id,
      final String title,
      final String description,
      final String action_text,
      final String action_url,
      final String image_url,
      final String image_url_2,
      final String category,
      final String type,
      final String priority,
      final Boolean was_seen,
      final Boolean was_clicked,
      final List<String> payload) {
    // Required values are checked in parameter order, so a null id is reported before a null title
    // even when both are missing. The optional text and image fields between title and category
    // are stored without checks.
    if (shop_suggestion_id == null) {
      throw new NullPointerException("Null shop_suggestion_id");
    }
    this.shop_suggestion_id = shop_suggestion_id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.description = description;
    this.action_text = action_text;
    this.action_url = action_url;
    this.image_url = image_url;
    this.image_url_2 = image_url_2;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    // The two flags are boxed Booleans that must be present. A missing flag throws here rather
    // than defaulting to false.
    if (was_seen == null) {
      throw new NullPointerException("Null was_seen");
    }
    this.was_seen = was_seen;
    if (was_clicked == null) {
      throw new NullPointerException("Null was_clicked");
    }
    this.was_clicked = was_clicked;
    // payload may be null, and equals and hashCode treat null as distinct from an empty list. A
    // null payload hashes as 0 and matches only another null, while an empty list hashes as 1
    // under the List contract.
    this.payload = payload;
  }

  @Override
  public String action_text() {
    return action_text;
  }

  @Override
  public String action_url() {
    return action_url;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatsListingInsight) {
      final StatsListingInsight that = (StatsListingInsight) o;
      // Compares against any StatsListingInsight through its accessors: required fields directly,
      // and the six optional ones null-safely. The payload list must hold equal strings in the
      // same order. image_url and image_url_2 are compared by position, so swapping the two links
      // makes two insights unequal.
      return (this.shop_suggestion_id.equals(that.shop_suggestion_id()))
          && (this.title.equals(that.title()))
          && (this.description == null
              ? that.description() == null
              : this.description.equals(that.description()))
          && (this.action_text == null
              ? that.action_text() == null
              : this.action_text.equals(that.action_text()))
          && (this.action_url == null
              ? that.action_url() == null
              : this.action_url.equals(that.action_url()))
          && (this.image_url == null
              ? that.image_url() == null
              : this.image_url.equals(that.image_url()))
          && (this.image_url_2 == null
              ? that.image_url_2() == null
              : this.image_url_2.equals(that.image_url_2()))
          && (this.category.equals(that.category()))
          && (this.type.equals(that.type()))
          && (this.priority.equals(that.priority()))
          && (this.was_seen.equals(that.was_seen()))
          && (this.was_clicked.equals(that.was_clicked()))
          && (this.payload == null ? that.payload() == null : this.payload.equals(that.payload()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the thirteen fields in declaration order with the same multiply-then-XOR step. Field
    // order affects the result, since a multiply follows each XOR.
    int h = 1;
    h *= 1000003;
    h ^= this.shop_suggestion_id.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (action_text == null) ? 0 : this.action_text.hashCode();
    h *= 1000003;
    h ^= (action_url == null) ? 0 : this.action_url.hashCode();
    h *= 1000003;
    h ^= (image_url == null) ? 0 : this.image_url.hashCode();
    h *= 1000003;
    h ^= (image_url_2 == null) ? 0 : this.image_url_2.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    h *= 1000003;
    h ^= this.was_seen.hashCode();
    h *= 1000003;
    h ^= this.was_clicked.hashCode();
    h *= 1000003;
    h ^= (payload == null) ? 0 : this.payload.hashCode();
    return h;
  }

  @Override
  public String image_url() {
    return image_url;
  }

  @Override
  public String image_url_2() {
    return image_url_2;
  }

  @Override
  public List<String> payload() {
    return payload;
  }

  @Override
  public String priority() {
    return priority;
  }

  @Override
  public EtsyId shop_suggestion_id() {
    return shop_suggestion_id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    // Prints every field, including nulls, with the links and payload written as they are. The
    // type name printed is the abstract StatsListingInsight.
    return "StatsListingInsight{"
        + "shop_suggestion_id="
        + shop_suggestion_id
        + ", "
        + "title="
        + title
        + ", "
        + "description="
        + description
        + ", "
        + "action_text="
        + action_text
        + ", "
        + "action_url="
        + action_url
        + ", "
        + "image_url="
        + image_url
        + ", "
        + "image_url_2="
        + image_url_2
        + ", "
        + "category="
        + category
        + ", "
        + "type="
        + type
        + ", "
        + "priority="
        + priority
        + ", "
        + "was_seen="
        + was_seen
        + ", "
        + "was_clicked="
        + was_clicked
        + ", "
        + "payload="
        + payload
        + "}";
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Boolean was_clicked() {
    return was_clicked;
  }

  @Override
  public Boolean was_seen() {
    return was_seen;
  }

  public static final class StatsListingInsightBuilder extends StatsListingInsight.Builder {
    public EtsyId shop_suggestion_id;
    public String title;
    public String description;
    public String action_text;
    public String action_url;
    public String image_url;
    public String image_url_2;
    public String category;
    public String type;
    public String priority;
    public Boolean was_seen;
    public Boolean was_clicked;
    public List<String> payload;

    public StatsListingInsightBuilder() {}

    /**
     * Reads each value from the source's accessors. Optional values may arrive as null, and the
     * builder itself does no null checks on any field.
     */
    public StatsListingInsightBuilder(final StatsListingInsight source) {
      this.shop_suggestion_id = source.shop_suggestion_id();
      this.title = source.title();
      this.description = source.description();
      this.action_text = source.action_text();
      this.action_url = source.action_url();
      this.image_url = source.image_url();
      this.image_url_2 = source.image_url_2();
      this.category = source.category();
      this.type = source.type();
      this.priority = source.priority();
      this.was_seen = source.was_seen();
      this.was_clicked = source.was_clicked();
      this.payload = source.payload();
    }
  }
}
