/*
 * Holds an immutable ListingExpiring value: two required lists of listing ids and image URLs, plus
 * an optional title, formatted ending date and total count. The constructor rejects null lists and
 * the accessors return the stored fields. equals, hashCode and toString all use the same five
 * fields, so equal values hash alike. The nested builder carries the same values in mutable public
 * fields and can be seeded from any existing ListingExpiring.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;

import java.util.List;

public abstract class $$AutoValue_ListingExpiring extends ListingExpiring {

  public final List<EtsyId> expiring_listing_ids;

  public final List<String> expiring_listing_image_urls;

  public final String first_expiring_listing_title;

  public final String first_expiring_listing_formatted_ending_date;

  public final Integer total_expiring_listings;

  public $$AutoValue_ListingExpiring(
      List<EtsyId> expiring_listing_ids,
      List<String> expiring_listing_image_urls,
      String first_expiring_listing_title,
      String first_expiring_listing_formatted_ending_date,
      Integer total_expiring_listings) {
    // Checks run in parameter order, so when both lists are null the exception names
    // expiring_listing_ids. The three trailing fields accept null.
    if (expiring_listing_ids == null) {
      throw new NullPointerException("Null expiring_listing_ids");
    }
    this.expiring_listing_ids = expiring_listing_ids;
    if (expiring_listing_image_urls == null) {
      throw new NullPointerException("Null expiring_listing_image_urls");
    }
    this.expiring_listing_image_urls = expiring_listing_image_urls;
    this.first_expiring_listing_title = first_expiring_listing_title;
    this.first_expiring_listing_formatted_ending_date = first_expiring_listing_formatted_ending_date;
    this.total_expiring_listings = total_expiring_listings;
  }

  @Override
  public List<EtsyId> expiring_listing_ids() {
    return expiring_listing_ids;
  }

  @Override
  public List<String> expiring_listing_image_urls() {
    return expiring_listing_image_urls;
  }

  @Override
  public String first_expiring_listing_title() {
    return first_expiring_listing_title;
  }

  @Override
  public String first_expiring_listing_formatted_ending_date() {
    return first_expiring_listing_formatted_ending_date;
  }

  @Override
  public Integer total_expiring_listings() {
    return total_expiring_listings;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, e.g. ...first_expiring_listing_title=null,
    // first_expiring_listing_formatted_ending_date=null, total_expiring_listings=null}.
    return new StringBuilder("ListingExpiring{")
        .append("expiring_listing_ids=")
        .append(expiring_listing_ids).append(", ").append("expiring_listing_image_urls=")
        .append(expiring_listing_image_urls).append(", ").append("first_expiring_listing_title=")
        .append(first_expiring_listing_title).append(", ").append("first_expiring_listing_formatted_ending_date=")
        .append(first_expiring_listing_formatted_ending_date).append(", ").append("total_expiring_listings=")
        .append(total_expiring_listings).append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ListingExpiring counts, not only this class, and its values are read through the
    // accessors because it may be a different subclass. The lists are compared with List.equals,
    // so element order matters. The nullable fields match only when both are null or both are
    // equal.
    if (o instanceof ListingExpiring) {
      ListingExpiring that = (ListingExpiring) o;
      return (this.expiring_listing_ids.equals(that.expiring_listing_ids()))
           && (this.expiring_listing_image_urls.equals(that.expiring_listing_image_urls()))
           && ((this.first_expiring_listing_title == null) ? (that.first_expiring_listing_title() == null) : this.first_expiring_listing_title.equals(that.first_expiring_listing_title()))
           && ((this.first_expiring_listing_formatted_ending_date == null) ? (that.first_expiring_listing_formatted_ending_date() == null) : this.first_expiring_listing_formatted_ending_date.equals(that.first_expiring_listing_formatted_ending_date()))
           && ((this.total_expiring_listings == null) ? (that.total_expiring_listings() == null) : this.total_expiring_listings.equals(that.total_expiring_listings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003, letting int overflow wrap around, then
    // XORs in one field's hash; a null field adds 0. The first step gives 1 * 1000003 = 1000003
    // before the ids list's hash is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= expiring_listing_ids.hashCode();
    h$ *= 1000003;
    h$ ^= expiring_listing_image_urls.hashCode();
    h$ *= 1000003;
    h$ ^= (first_expiring_listing_title == null) ? 0 : first_expiring_listing_title.hashCode();
    h$ *= 1000003;
    h$ ^= (first_expiring_listing_formatted_ending_date == null) ? 0 : first_expiring_listing_formatted_ending_date.hashCode();
    h$ *= 1000003;
    h$ ^= (total_expiring_listings == null) ? 0 : total_expiring_listings.hashCode();
    return h$;
  }

  /**
   * Fields here are camelCase where the accessors are snake_case. The builder itself performs no
   * null checks; the non-null list rule lives in the class constructor.
   */
  public static final class ListingExpiringBuilder extends ListingExpiring.Builder {
    public List<EtsyId> expiringListingIds;
    public List<String> expiringListingImageUrls;
    public String firstExpiringListingTitle;
    public String firstExpiringListingFormattedEndingDate;
    public Integer totalExpiringListings;
    public ListingExpiringBuilder() {
    }
    /**
     * Copies each accessor value from source. A null source throws NullPointerException on the
     * first call.
     */
    public ListingExpiringBuilder(ListingExpiring source) {
      this.expiringListingIds = source.expiring_listing_ids();
      this.expiringListingImageUrls = source.expiring_listing_image_urls();
      this.firstExpiringListingTitle = source.first_expiring_listing_title();
      this.firstExpiringListingFormattedEndingDate = source.first_expiring_listing_formatted_ending_date();
      this.totalExpiringListings = source.total_expiring_listings();
    }
  }

}
