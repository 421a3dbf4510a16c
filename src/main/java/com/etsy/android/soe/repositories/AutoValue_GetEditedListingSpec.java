/*
 * Immutable value holding one non-null listing id for an EditedListingSpec; equality and hashing
 * depend only on that id, so any EditedListingSpec that reports an equal id compares equal.
 */
package com.etsy.android.soe.repositories;

import com.etsy.android.lib.models.datatypes.EtsyId;

import app.listing.spec.EditedListingSpec;

public final class AutoValue_GetEditedListingSpec extends EditedListingSpec {
  public final EtsyId listingId;

  public AutoValue_GetEditedListingSpec(final EtsyId listingId) {
      // Rejecting null here lets equals and hashCode dereference listingId without checks.
      if (listingId == null) {
          throw new NullPointerException("Null listingId");
      }
      this.listingId = listingId;
  }

  @Override
  public EtsyId listingId() {
    return listingId;
  }

  @Override
  public String toString() {
    return new StringBuilder()
          .append("GetEditedListingSpec{")
          .append("listingId=").append(this.listingId).append("}")
          .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (o instanceof EditedListingSpec) {
        final EditedListingSpec that = (EditedListingSpec)o;
        return (this.listingId.equals(that.listingId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The constant is XORed with the id's hash, so equal ids always give equal hash codes.
    int h = 1000003;
              h ^= this.listingId.hashCode();
              return h;
  }
}
