/*
 * Holds one sales channel's price while it is being edited, and converts between the channel's
 * stored money value, the text the user types, and a database update. The constructor takes the
 * currency, affix texts, formatted amount and integer divisor from an EditableInventoryChannel.
 * commit rounds the typed text to the currency's fraction digits. getUpdateOperations turns the
 * edited text back into an integer amount for the inventory-channels content provider row, chosen
 * by listing id and channel database id. Equality and hashing both cover the price fields as well
 * as the base class's state.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.contentprovider.SOEProvider;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.etsy.android.lib.currency.EtsyMoney;
import androidx.collection.SparseArrayCompat;

import com.etsy.android.lib.util.CurrencyUtil;
import app.data.validation.ValidationRunner;
import app.listing.edit.inventory.ValidationRunnerFactory;
import inventory.edit.field.model.BaseInventoryPqsEditItem;
import inventory.edit.table.price.PriceValidator;

public class InventoryPriceEditItem extends BaseInventoryPqsEditItem {

    /**
     * The price view holder shows these on either side of the entry field, and empty text hides
     * the matching view.
     */
    public String mBeforeDecimalText;
    public String mAfterDecimalText;

    /**
     * mChannelId is the channel's own id; mChannelDatabaseId is the row id used as _id in the
     * update selection.
     */
    public EtsyId mChannelId;
    public int mChannelDatabaseId;
    /**
     * The number of stored units per whole currency unit; for example, with a divisor of 100,
     * 12.50 is stored as 1250. getUpdateOperations multiplies the edited amount by this value.
     */
    public int mPriceDivisor;
    public String mCurrencyCode;


    public static BigDecimal getPrice(String amount, String currencyCode) {
        // constrain the input price to the fraction digits of its currency
        return new EtsyMoney(amount, currencyCode).constrainAmountToCurrencyFractionalDigits().getAmount();
    }

    /**
     * Gives the plain BigDecimal text of the constrained amount; commit uses it to rewrite the
     * edited content.
     */
    public static String getPriceAsString(String amount, String currencyCode) {
        return getPrice(amount, currencyCode).toString();
    }

    public InventoryPriceEditItem(String label, EditableInventoryChannel editInventoryChannel) {
        // The price fields are set below, after the base constructor runs, and mOriginalContent
        // and mEditedContent are overwritten there with the formatted price.
        super(editInventoryChannel.getListingId().getId(),
                label,
                "",
                "",
                editInventoryChannel.isEnabled());
        final Money priceMoney = editInventoryChannel.getPrice();

        final String currencyCode = priceMoney.getCurrencyCode();

        // the first value holds the text shown before ([0]) and after ([1]) the amount
        final SparseArrayCompat<String[]> decimalParts =
                CurrencyUtil.getCurrencyAffixes(
                        Currency.getInstance(currencyCode));
        mBeforeDecimalText = ((String[]) decimalParts.get(0))[0];
        mAfterDecimalText = ((String[]) decimalParts.get(0))[1];


        // Formatted without a currency symbol so it fits the numeric entry field; the original and
        // edited content start out equal.
        String priceText = priceMoney.asEtsyMoney().formatAsNonCurrencyWithDefaultCurrencyFractionDigits();
        mOriginalContent = priceText;
        mEditedContent = priceText;

        mPriceDivisor = priceMoney.getDivisor();
        this.mChannelId = editInventoryChannel.getChannelId();
        mChannelDatabaseId = editInventoryChannel.getId();
        mCurrencyCode = currencyCode;
    }


    @Override
    public void commit() {
        // Rewrites the typed text to the currency's fraction digits before the base class commits
        // it, so later reads see the rounded amount.
        mEditedContent = getPriceAsString(mEditedContent, mCurrencyCode);
        super.commit();
    }

    /**
     * Leaves every field at its default value; the Parcelable read fills in all of them after
     * calling this.
     */
    public InventoryPriceEditItem() {
        //parcel
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses an exact class check, so a subclass instance never equals this one, even if every
        // field matches.
        if (object == null || InventoryPriceEditItem.class != object.getClass()) {
            return false;
        }

        InventoryPriceEditItem that = (InventoryPriceEditItem) object;

        // Compares the same fields that hashCode mixes in, which keeps equals and hashCode
        // consistent.
        return new EqualsBuilder()
                .appendSuper(super.equals(object))
                .append(mPriceDivisor, that.mPriceDivisor)
                .append(mChannelDatabaseId, that.mChannelDatabaseId)
                .append(mBeforeDecimalText, that.mBeforeDecimalText)
                .append(mAfterDecimalText, that.mAfterDecimalText)
                .append(mCurrencyCode, that.mCurrencyCode)
                .append(mChannelId, that.mChannelId)
                .isEquals();
    }

    @Override
    public String getContentSummary(final Context context) {
        // Formats the edited amount with its currency for display, unlike the plain number shown
        // in the entry field.
        return new EtsyMoney(mEditedContent, mCurrencyCode)
                .format();
    }

    public BigDecimal getEditedPriceValue() {
        return getPrice(mEditedContent, mCurrencyCode);
    }

    public BigDecimal getOriginalPriceValue() {
        return getPrice(mOriginalContent, mCurrencyCode);
    }

    @Override
    public List<ContentProviderOperation> getUpdateOperations() {
        // Produces one update, for the channel row that matches both the listing id and the
        // database id.
        return Collections.singletonList(
                ContentProviderOperation
                        .newUpdate(SOEProvider.InventoryChannelsUri.contentUri)
                        .withSelection("listing_id = ? AND _id = ?", new String[]{mListingIdString, Integer.toString(mChannelDatabaseId)})
                        .withValue("price_amount", getEditedPriceValue().multiply(new BigDecimal(mPriceDivisor)).toBigInteger().toString())
                        .build()
        );
    }

    @Override
    public ValidationRunner getValidationRunner(final ListingEditConstants listingEditConstants, final Context context) {
        // Uses the full validation runner when listing constants are available, and the simple one
        // otherwise.
        ValidationRunnerFactory<InventoryPriceEditItem> factory = new PriceValidator();
        if (listingEditConstants != null) {
            return factory.createValidationRunner(this, listingEditConstants, context);
        } else {
            return factory.createSimpleValidationRunner(this, context);
        }
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(mBeforeDecimalText)
                .append(mAfterDecimalText)
                .append(mPriceDivisor)
                .append(mChannelDatabaseId)
                .append(mCurrencyCode)
                .append(mChannelId)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Shows only the price fields; the edited and original text are not included.
        return "InventoryPriceEditItem{" +
                "mBeforeDecimalText='" + mBeforeDecimalText + '\'' +
                ", mAfterDecimalText='" + mAfterDecimalText + '\'' +
                ", mPriceDivisor=" + mPriceDivisor +
                ", mChannelDatabaseId=" + mChannelDatabaseId +
                ", mCurrencyCode='" + mCurrencyCode + '\'' +
                ", mChannelId=" + mChannelId +
                '}';
    }
}
