/*
 * Concrete value class holding the active, expired and sold-out listing counts, stored by the
 * generated superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_ListingsCount extends $AutoValue_ListingsCount {

    public AutoValue_ListingsCount(Integer active, Integer expired, Integer sold_out) {
        super(active, expired, sold_out);
    }
}
