package com.etsy.android.soe.ipp;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.lib.models.apiv3.ipp.TaxProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-person sale being rung up: its lines and its totals, shared by the screens that add
 * listings, quick sales and a discount to it and the one that shows it. The totals are worked out
 * again on every change.
 */
public final class CurrentSale {

    private static final CurrentSale instance = new CurrentSale();

    private final List<IppCartListing> listings = new ArrayList<>();
    private final CurrentSaleTotals totals = new CurrentSaleTotals();
    private TaxProfile taxProfile;

    private CurrentSale() {
    }

    public static CurrentSale getInstance() {
        return instance;
    }

    public List<IppCartListing> getListings() {
        return listings;
    }

    public CurrentSaleTotals getTotals() {
        return totals;
    }

    /**
     * The shop's sales tax for the sale; null charges no tax.
     */
    public void setTaxProfile(TaxProfile profile) {
        taxProfile = profile;
        recalculate();
    }

    public void add(IppCartListing listing) {
        listings.add(listing);
        recalculate();
    }

    public void remove(int position) {
        listings.remove(position);
        recalculate();
    }

    /**
     * A fixed discount in cents, or a percent as a fraction (0.1 is 10%); the other is cleared.
     */
    public void setDiscount(long cents, double percent) {
        totals.clearDiscount();
        totals.discountCents = cents;
        totals.discountPercent = percent;
        recalculate();
    }

    /**
     * Starts a new sale: no lines and no discount.
     */
    public void clear() {
        listings.clear();
        totals.clearDiscount();
        recalculate();
    }

    private void recalculate() {
        totals.calculateTotals(listings, taxProfile);
    }
}
