/*
 * Holds one listing's stats row as an immutable value. The constructor rejects null for every
 * property except revenue, and each accessor returns the stored reference. toString, equals and
 * hashCode all walk the same eighteen properties in one fixed order. equals accepts any
 * MissionControlStatsEntryListing and reads the other object through its accessors, so a different
 * implementation holding equal values compares equal. The nested Builder keeps the same properties
 * under camel-case names and can be seeded from an existing instance to copy or change it.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.ListingImage;

public abstract class $$AutoValue_MissionControlStatsEntryListing extends MissionControlStatsEntryListing {

  /**
   * Required; it is the first property compared in equals and the first mixed into hashCode.
   */
  public final EtsyId listing_id;

  public final String title;

  /**
   * Visits, orders, revenue and favorites are held as text, so equality is exact string equality:
   * "1,000" and "1000" are different values.
   */
  public final String visits;

  public final String orders;

  /**
   * The only optional property of this type; equals and hashCode have a separate null branch for
   * it.
   */
  public final String revenue;

  public final String favorites;

  /**
   * Boxed, so equals compares it with Integer.equals by value rather than by reference.
   */
  public final Integer quantity;

  public final String price_string;

  public final String url;

  public final Boolean is_active;

  public final Boolean is_sold_out;

  public final Integer image_count;

  public final Integer desc_length;

  public final Integer desc_wordcount;

  public final Integer tag_count;

  /**
   * Required; equality and hashing of the whole row delegate to ListingImage's own equals and
   * hashCode.
   */
  public final ListingImage image;

  public final String formatted_expiry_date;

  public final String state;

  /**
   * Arguments are checked in parameter order, and the first null one raises a NullPointerException
   * naming it. For example, if both title and url are null, the message is "Null title" and url is
   * never checked.
   */
  public $$AutoValue_MissionControlStatsEntryListing(
      EtsyId listing_id,
      String title,
      String visits,
      String orders,
      String revenue,
      String favorites,
      Integer quantity,
      String price_string,
      String url,
      Boolean is_active,
      Boolean is_sold_out,
      Integer image_count,
      Integer desc_length,
      Integer desc_wordcount,
      Integer tag_count,
      ListingImage image,
      String formatted_expiry_date,
      String state) {
    if (listing_id == null) {
      throw new NullPointerException("Null listing_id");
    }
    this.listing_id = listing_id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (visits == null) {
      throw new NullPointerException("Null visits");
    }
    this.visits = visits;
    if (orders == null) {
      throw new NullPointerException("Null orders");
    }
    this.orders = orders;
    // Assigned without a check, so a null revenue is accepted and kept.
    this.revenue = revenue;
    if (favorites == null) {
      throw new NullPointerException("Null favorites");
    }
    this.favorites = favorites;
    if (quantity == null) {
      throw new NullPointerException("Null quantity");
    }
    this.quantity = quantity;
    if (price_string == null) {
      throw new NullPointerException("Null price_string");
    }
    this.price_string = price_string;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (is_active == null) {
      throw new NullPointerException("Null is_active");
    }
    this.is_active = is_active;
    if (is_sold_out == null) {
      throw new NullPointerException("Null is_sold_out");
    }
    this.is_sold_out = is_sold_out;
    if (image_count == null) {
      throw new NullPointerException("Null image_count");
    }
    this.image_count = image_count;
    if (desc_length == null) {
      throw new NullPointerException("Null desc_length");
    }
    this.desc_length = desc_length;
    if (desc_wordcount == null) {
      throw new NullPointerException("Null desc_wordcount");
    }
    this.desc_wordcount = desc_wordcount;
    if (tag_count == null) {
      throw new NullPointerException("Null tag_count");
    }
    this.tag_count = tag_count;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (formatted_expiry_date == null) {
      throw new NullPointerException("Null formatted_expiry_date");
    }
    this.formatted_expiry_date = formatted_expiry_date;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  /**
   * Accessors hand back the stored objects directly, with no copy or conversion.
   */
  @Override
  public EtsyId listing_id() {
    return listing_id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String visits() {
    return visits;
  }

  @Override
  public String orders() {
    return orders;
  }

  @Override
  public String revenue() {
    return revenue;
  }

  @Override
  public String favorites() {
    return favorites;
  }

  @Override
  public Integer quantity() {
    return quantity;
  }

  @Override
  public String price_string() {
    return price_string;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public Boolean is_active() {
    return is_active;
  }

  @Override
  public Boolean is_sold_out() {
    return is_sold_out;
  }

  @Override
  public Integer image_count() {
    return image_count;
  }

  @Override
  public Integer desc_length() {
    return desc_length;
  }

  @Override
  public Integer desc_wordcount() {
    return desc_wordcount;
  }

  @Override
  public Integer tag_count() {
    return tag_count;
  }

  @Override
  public ListingImage image() {
    return image;
  }

  @Override
  public String formatted_expiry_date() {
    return formatted_expiry_date;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String toString() {
    // Builds "MissionControlStatsEntryListing{listing_id=..., title=..., ..., state=...}" in
    // declaration order. A null revenue prints as "revenue=null", because StringBuilder appends
    // null as that text.
    return new StringBuilder()
      .append("MissionControlStatsEntryListing{")
      .append("listing_id=")
      .append(listing_id)
      .append(", ")
      .append("title=")
      .append(title)
      .append(", ")
      .append("visits=")
      .append(visits)
      .append(", ")
      .append("orders=")
      .append(orders)
      .append(", ")
      .append("revenue=")
      .append(revenue)
      .append(", ")
      .append("favorites=")
      .append(favorites)
      .append(", ")
      .append("quantity=")
      .append(quantity)
      .append(", ")
      .append("price_string=")
      .append(price_string)
      .append(", ")
      .append("url=")
      .append(url)
      .append(", ")
      .append("is_active=")
      .append(is_active)
      .append(", ")
      .append("is_sold_out=")
      .append(is_sold_out)
      .append(", ")
      .append("image_count=")
      .append(image_count)
      .append(", ")
      .append("desc_length=")
      .append(desc_length)
      .append(", ")
      .append("desc_wordcount=")
      .append(desc_wordcount)
      .append(", ")
      .append("tag_count=")
      .append(tag_count)
      .append(", ")
      .append("image=")
      .append(image)
      .append(", ")
      .append("formatted_expiry_date=")
      .append(formatted_expiry_date)
      .append(", ")
      .append("state=")
      .append(state)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the base type, not this class, so any implementation can match. A null
    // argument fails instanceof and falls through to false.
    if (o instanceof MissionControlStatsEntryListing) {
      MissionControlStatsEntryListing that = (MissionControlStatsEntryListing) o;
      // Required fields call equals directly because the constructor guarantees they are non-null
      // here. Only revenue needs the null-aware form, where two nulls count as equal.
      return (this.listing_id.equals(that.listing_id()))
           && (this.title.equals(that.title()))
           && (this.visits.equals(that.visits()))
           && (this.orders.equals(that.orders()))
           && ((this.revenue == null) ? (that.revenue() == null) : this.revenue.equals(that.revenue()))
           && (this.favorites.equals(that.favorites()))
           && (this.quantity.equals(that.quantity()))
           && (this.price_string.equals(that.price_string()))
           && (this.url.equals(that.url()))
           && (this.is_active.equals(that.is_active()))
           && (this.is_sold_out.equals(that.is_sold_out()))
           && (this.image_count.equals(that.image_count()))
           && (this.desc_length.equals(that.desc_length()))
           && (this.desc_wordcount.equals(that.desc_wordcount()))
           && (this.tag_count.equals(that.tag_count()))
           && (this.image.equals(that.image()))
           && (this.formatted_expiry_date.equals(that.formatted_expiry_date()))
           && (this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // wrapping on int overflow. The first step gives 1 * 1000003 = 1000003, XOR the hash of
    // listing_id. The order therefore matters, and it matches equals, so equal rows hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= listing_id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= visits.hashCode();
    h$ *= 1000003;
    h$ ^= orders.hashCode();
    h$ *= 1000003;
    // A null revenue contributes 0, which keeps hashCode consistent with the null branch in
    // equals.
    h$ ^= (revenue == null) ? 0 : revenue.hashCode();
    h$ *= 1000003;
    h$ ^= favorites.hashCode();
    h$ *= 1000003;
    h$ ^= quantity.hashCode();
    h$ *= 1000003;
    h$ ^= price_string.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= is_active.hashCode();
    h$ *= 1000003;
    h$ ^= is_sold_out.hashCode();
    h$ *= 1000003;
    h$ ^= image_count.hashCode();
    h$ *= 1000003;
    h$ ^= desc_length.hashCode();
    h$ *= 1000003;
    h$ ^= desc_wordcount.hashCode();
    h$ *= 1000003;
    h$ ^= tag_count.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= formatted_expiry_date.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    return h$;
  }

  /**
   * Mutable holder whose public fields can be set freely with no null checks. Its camel-case
   * fields map one to one onto the snake_case properties above.
   */
  public static final class Builder extends MissionControlStatsEntryListing.Builder {
    public EtsyId listingId;
    public String title;
    public String visits;
    public String orders;
    public String revenue;
    public String favorites;
    public Integer quantity;
    public String priceString;
    public String url;
    public Boolean isActive;
    public Boolean isSoldOut;
    public Integer imageCount;
    public Integer descLength;
    public Integer descWordcount;
    public Integer tagCount;
    public ListingImage image;
    public String formattedExpiryDate;
    public String state;
    /**
     * Every field starts as null.
     */
    public Builder() {
    }
    /**
     * Copies every property through the source's accessors; a null source throws
     * NullPointerException on the first call.
     */
    public Builder(MissionControlStatsEntryListing source) {
      this.listingId = source.listing_id();
      this.title = source.title();
      this.visits = source.visits();
      this.orders = source.orders();
      this.revenue = source.revenue();
      this.favorites = source.favorites();
      this.quantity = source.quantity();
      this.priceString = source.price_string();
      this.url = source.url();
      this.isActive = source.is_active();
      this.isSoldOut = source.is_sold_out();
      this.imageCount = source.image_count();
      this.descLength = source.desc_length();
      this.descWordcount = source.desc_wordcount();
      this.tagCount = source.tag_count();
      this.image = source.image();
      this.formattedExpiryDate = source.formatted_expiry_date();
      this.state = source.state();
    }
  }

}
