/*
 * Holds one in-person sale's money figures in cents and derives its discount and total from them.
 * calculateTotals fills subtotal and tax from cart lines, while the discount fields are set
 * directly and survive recalculation until clearDiscount runs. The whole object is passed between
 * Android components as a Parcelable.
 */
package com.etsy.android.soe.ipp;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.lib.models.apiv3.ipp.TaxProfile;
import com.etsy.android.lib.util.CurrencyUtil;

import java.util.List;

public class CurrentSaleTotals implements Parcelable {
    public long taxCents;
    public long subtotalCents;
    public double discountPercent;
    public long discountCents;

    public CurrentSaleTotals() {

    }

    /**
     * Reads in the same order writeToParcel writes; changing one side alone scrambles the fields.
     */
    public CurrentSaleTotals(Parcel in) {
        taxCents = in.readLong();
        subtotalCents = in.readLong();
        discountCents = in.readLong();
        discountPercent = in.readDouble();
    }

    public long getTotal() {
        return taxCents + subtotalCents - getDiscountAmount();
    }

    /**
     * A fixed cent amount wins over a percentage, and the percentage is a fraction of tax plus
     * subtotal. Example: tax 50, subtotal 1000, discountPercent 0.1 gives round(0.1 * 1050) = 105,
     * so getTotal is 945.
     */
    public long getDiscountAmount() {
        return discountCents > 0
                ? discountCents
                : discountPercent > 0
                        ? Math.round(discountPercent * (taxCents + subtotalCents))
                        : 0;
    }

    public boolean isPercentDiscount() {
        return discountPercent > 0;
    }

    public int getDiscountPercentBasisPoints() {
        return (int) Math.round(discountPercent * 100);
    }

    public String getFixedDiscountDollars() {
        return String.valueOf(discountCents / 100d);
    }

    public String getFormattedDiscount() {
        return CurrencyUtil.formatCents(-1 * getDiscountAmount());
    }

    public boolean hasDiscount() {
        return discountCents > 0 || discountPercent > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(taxCents);
        dest.writeLong(subtotalCents);
        dest.writeLong(discountCents);
        dest.writeDouble(discountPercent);
    }

    public void clearDiscount() {
        discountCents = 0;
        discountPercent = 0;
    }

    @SuppressWarnings("hiding")
    public static final Creator<CurrentSaleTotals> CREATOR = new Creator<CurrentSaleTotals>() {

        @Override
        public CurrentSaleTotals createFromParcel(Parcel source) {
            return new CurrentSaleTotals(source);
        }

        @Override
        public CurrentSaleTotals[] newArray(int size) {
            return new CurrentSaleTotals[size];
        }
    };

    /**
     * Resets subtotal and tax only; a null list leaves both at zero and a null tax profile skips
     * tax. Returns this so calls can be chained.
     */
    public CurrentSaleTotals calculateTotals(List<IppCartListing> ippCartListings,
            TaxProfile taxProfile) {
        subtotalCents = 0;
        taxCents = 0;
        if (ippCartListings != null) {
            for (IppCartListing item : ippCartListings) {
                long pennies = item.calculatePriceInPennies() * item.getQuantity();
                subtotalCents += pennies;
                if (!item.isNonTaxable() && taxProfile != null) {
                    double taxRate = Double.parseDouble(taxProfile.getPercent()) / 100.0d;
                    // Tax is rounded per line before summing: 333 cents times quantity 3 is 999,
                    // and percent "8.25" gives round(999 * 0.0825) = 82.
                    long tax = Math.round(pennies * taxRate);
                    taxCents += tax;
                    // Writes each line's tax back onto the listing, so the cart items change as a
                    // side effect.
                    item.setTaxCost(tax);
                }
            }
        }

        return this;
    }

    public boolean isOverMinimum() {
        // A total exactly equal to the minimum counts as over.
        return getTotal() >= PaymentThresholds.minimumSale.getAmount();
    }
}
