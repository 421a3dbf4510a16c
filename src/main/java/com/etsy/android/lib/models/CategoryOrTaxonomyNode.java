package com.etsy.android.lib.models;

/**
 * A step of the category chosen for a listing: an old-style category or a taxonomy node.
 */
public interface CategoryOrTaxonomyNode {

    /** This step as a category; null when it is a taxonomy node. */
    Category asCategory();

    /** This step as a taxonomy node; null when it is a category. */
    TaxonomyNode asTaxononmyNode();

    /** Whether there are finer steps below this one. */
    boolean hasChildren();
}
