/*
 * Immutable value for one shop suggestion: an id, display texts, several image URLs, a category, a
 * type, a priority, two seen and clicked flags and an optional ListingExpiring payload. The
 * constructor enforces a fixed split between required and optional fields. equals, hashCode and
 * toString use all fifteen fields, and null-aware comparison is used only for the optional ones.
 * The nested Builder mirrors every field as a public mutable slot and can be seeded from an
 * existing SuggestionItem.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;

import java.util.List;

public abstract class $$AutoValue_SuggestionItem extends SuggestionItem {

  public final EtsyId shop_suggestion_id;
  public final String title;
  public final String description;
  public final String action_text;
  public final String action_url;
  public final String image_url;
  public final String image_url_2;
  public final List<String> image_urls;
  public final String badge_url;
  public final String category;
  public final String type;
  public final String priority;
  public final Boolean was_seen;
  public final Boolean was_clicked;
  public final ListingExpiring payload;

  public $$AutoValue_SuggestionItem(
      EtsyId shop_suggestion_id,
      String title,
      String description,
      String action_text,
      String action_url,
      String image_url,
      String image_url_2,
      List<String> image_urls,
      String badge_url,
      String category,
      String type,
      String priority,
      Boolean was_seen,
      Boolean was_clicked,
      ListingExpiring payload) {
    // Required fields are shop_suggestion_id, title, image_urls, category, type, priority,
    // was_seen and was_clicked. The checks are interleaved with the assignments in parameter
    // order, so the first null among them decides the exception message.
    if (shop_suggestion_id == null) {
      throw new NullPointerException("Null shop_suggestion_id");
    }
    this.shop_suggestion_id = shop_suggestion_id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // description, action_text, action_url, image_url and image_url_2 are optional and stored as
    // given, null included.
    this.description = description;
    this.action_text = action_text;
    this.action_url = action_url;
    this.image_url = image_url;
    this.image_url_2 = image_url_2;
    // image_urls must be non-null but may be empty. The list reference is stored directly, not
    // copied, so later changes to that list are visible here.
    if (image_urls == null) {
      throw new NullPointerException("Null image_urls");
    }
    this.image_urls = image_urls;
    // badge_url is optional. The three checks that follow cover the remaining required strings.
    this.badge_url = badge_url;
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
    if (was_seen == null) {
      throw new NullPointerException("Null was_seen");
    }
    this.was_seen = was_seen;
    if (was_clicked == null) {
      throw new NullPointerException("Null was_clicked");
    }
    this.was_clicked = was_clicked;
    // payload is optional, so a suggestion without expiring-listing details carries null here.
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
  public String badge_url() {
    return badge_url;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SuggestionItem is compared through its accessors. Required fields use equals directly,
    // and optional fields match when both are null or when they are equal.
    if (o instanceof SuggestionItem) {
      SuggestionItem that = (SuggestionItem) o;
      return (this.shop_suggestion_id.equals(that.shop_suggestion_id()))
           && (this.title.equals(that.title()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.action_text == null) ? (that.action_text() == null) : this.action_text.equals(that.action_text()))
           && ((this.action_url == null) ? (that.action_url() == null) : this.action_url.equals(that.action_url()))
           && ((this.image_url == null) ? (that.image_url() == null) : this.image_url.equals(that.image_url()))
           && ((this.image_url_2 == null) ? (that.image_url_2() == null) : this.image_url_2.equals(that.image_url_2()))
           && (this.image_urls.equals(that.image_urls()))
           && ((this.badge_url == null) ? (that.badge_url() == null) : this.badge_url.equals(that.badge_url()))
           && (this.category.equals(that.category()))
           && (this.type.equals(that.type()))
           && (this.priority.equals(that.priority()))
           && (this.was_seen.equals(that.was_seen()))
           && (this.was_clicked.equals(that.was_clicked()))
           && ((this.payload == null) ? (that.payload() == null) : this.payload.equals(that.payload()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fifteen rounds of multiplying by 1000003 and XOR-ing a field hash, in the same field order
    // as equals. Each null optional field contributes 0, which keeps the value consistent with the
    // null-aware equals.
    int h = 1;
    h *= 1000003;
    h ^= shop_suggestion_id.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (action_text == null) ? 0 : action_text.hashCode();
    h *= 1000003;
    h ^= (action_url == null) ? 0 : action_url.hashCode();
    h *= 1000003;
    h ^= (image_url == null) ? 0 : image_url.hashCode();
    h *= 1000003;
    h ^= (image_url_2 == null) ? 0 : image_url_2.hashCode();
    h *= 1000003;
    // List.hashCode depends on element order, matching the order-sensitive comparison in equals.
    h ^= image_urls.hashCode();
    h *= 1000003;
    h ^= (badge_url == null) ? 0 : badge_url.hashCode();
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= was_seen.hashCode();
    h *= 1000003;
    h ^= was_clicked.hashCode();
    h *= 1000003;
    h ^= (payload == null) ? 0 : payload.hashCode();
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
  public List<String> image_urls() {
    // Returns the stored list itself, so callers can reach the same list object that was passed to
    // the constructor.
    return image_urls;
  }

  @Override
  public ListingExpiring payload() {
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
    // Prints all fields in declaration order. Null optional fields show as null, and image_urls
    // uses the list's own toString.
    return "SuggestionItem{"
         + "shop_suggestion_id=" + shop_suggestion_id+ ", "
         + "title=" + title+ ", "
         + "description=" + description+ ", "
         + "action_text=" + action_text+ ", "
         + "action_url=" + action_url+ ", "
         + "image_url=" + image_url+ ", "
         + "image_url_2=" + image_url_2+ ", "
         + "image_urls=" + image_urls+ ", "
         + "badge_url=" + badge_url+ ", "
         + "category=" + category+ ", "
         + "type=" + type+ ", "
         + "priority=" + priority+ ", "
         + "was_seen=" + was_seen+ ", "
         + "was_clicked=" + was_clicked+ ", "
         + "payload=" + payload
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

  /**
   * Mutable counterpart with a public slot for every field. No checks run here, so required fields
   * may stay null until the value class's constructor rejects them.
   */
  public static final class Builder extends SuggestionItem.Builder {
    public EtsyId shop_suggestion_id;
    public String title;
    public String description;
    public String action_text;
    public String action_url;
    public String image_url;
    public String image_url_2;
    public List<String> image_urls;
    public String badge_url;
    public String category;
    public String type;
    public String priority;
    public Boolean was_seen;
    public Boolean was_clicked;
    public ListingExpiring payload;
    public Builder() {
    }
    /**
     * Copies every field from the source through its accessors. image_urls and payload are shared
     * references, not deep copies.
     */
    public Builder(SuggestionItem source) {
      this.shop_suggestion_id = source.shop_suggestion_id();
      this.title = source.title();
      this.description = source.description();
      this.action_text = source.action_text();
      this.action_url = source.action_url();
      this.image_url = source.image_url();
      this.image_url_2 = source.image_url_2();
      this.image_urls = source.image_urls();
      this.badge_url = source.badge_url();
      this.category = source.category();
      this.type = source.type();
      this.priority = source.priority();
      this.was_seen = source.was_seen();
      this.was_clicked = source.was_clicked();
      this.payload = source.payload();
    }
  }

}
