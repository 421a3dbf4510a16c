/*
 * Holds a shop's returns, exchanges and cancellation settings, filled from JSON by parseField and
 * changed by setters while a seller edits them. The copy constructor takes a snapshot that equals
 * compares against to tell whether an edit changed anything; equals and hashCode cover the
 * settings but not the two server summaries. The cancellation window lives in two fields that the
 * two cancellation setters always change together.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A shop's returns, exchanges and cancellations policy: what it accepts, within how many days a
 * buyer must get in touch and send items back, the cancellation window ("until_shipped" or
 * "hours"), the items it will not take back, and the server's summaries of it.
 */
public class StructuredShopRefunds extends BaseFieldModel {

    /**
     * Values of cancellationWindowType; only with CANCELLATION_HOURS does cancelWithinHours give
     * the window.
     */
    public static final String CANCELLATION_UNTIL_SHIPPED = "until_shipped";
    public static final String CANCELLATION_HOURS = "hours";

    public boolean acceptsReturns;
    public boolean acceptsExchanges;
    public boolean acceptsCancellations;
    /**
     * Text from the server describing the policy; not part of equals, so a difference here never
     * makes an edit count as a change.
     */
    public String acceptedSummaryString;
    public String notAcceptedSummaryString;
    public int contactWithinDays;
    public int returnItemsWithinDays;
    public int cancelWithinHours;
    /**
     * A new object starts with cancellation until shipping and cancelWithinHours 0, the same state
     * setCancelBeforeShipped leaves.
     */
    public String cancellationWindowType = CANCELLATION_UNTIL_SHIPPED;
    /**
     * Starts empty so a response without "non_refundable_items" still gives a list to iterate and
     * compare.
     */
    public List<NonRefundableItem> nonRefundableItems = new ArrayList<>();

    public StructuredShopRefunds() {
    }

    /** A copy to compare edits against; its excluded items are copies too. */
    public StructuredShopRefunds(StructuredShopRefunds other) {
        acceptsReturns = other.acceptsReturns;
        acceptsExchanges = other.acceptsExchanges;
        acceptsCancellations = other.acceptsCancellations;
        acceptedSummaryString = other.acceptedSummaryString;
        notAcceptedSummaryString = other.notAcceptedSummaryString;
        contactWithinDays = other.contactWithinDays;
        returnItemsWithinDays = other.returnItemsWithinDays;
        cancelWithinHours = other.cancelWithinHours;
        cancellationWindowType = other.cancellationWindowType;
        // A fresh list of copied items, so edits to the working list or to its items do not reach
        // the snapshot.
        nonRefundableItems = new ArrayList<>();
        for (NonRefundableItem item : other.nonRefundableItems) {
            nonRefundableItems.add(new NonRefundableItem(item));
        }
    }

    public boolean acceptsReturns() {
        return acceptsReturns;
    }

    public boolean acceptsExchanges() {
        return acceptsExchanges;
    }

    public boolean acceptsCancellations() {
        return acceptsCancellations;
    }

    public int contactSellerWithinDays() {
        return contactWithinDays;
    }

    public int returnItemsWithinDays() {
        return returnItemsWithinDays;
    }

    public int cancelWithinHours() {
        return cancelWithinHours;
    }

    public String getCancellationType() {
        return cancellationWindowType;
    }

    public List<NonRefundableItem> getNonRefundableItems() {
        return nonRefundableItems;
    }

    public String getAcceptedSummaryString() {
        return acceptedSummaryString;
    }

    public String getNotAcceptedSummaryString() {
        return notAcceptedSummaryString;
    }

    public void setAcceptsReturns(boolean accepts) {
        acceptsReturns = accepts;
    }

    public void setAcceptsExchanges(boolean accepts) {
        acceptsExchanges = accepts;
    }

    public void setAcceptsCancellations(boolean accepts) {
        acceptsCancellations = accepts;
    }

    public void setContactWithinDays(int days) {
        contactWithinDays = days;
    }

    public void setReturnItemsWithinDays(int days) {
        returnItemsWithinDays = days;
    }

    /** Orders may be cancelled within this many hours of purchase. */
    public void setCancelWithinHours(int hours) {
        // Switches the window type along with the hours so the two fields agree; for example
        // setCancelWithinHours(48) leaves type "hours" and 48.
        cancellationWindowType = CANCELLATION_HOURS;
        cancelWithinHours = hours;
    }

    /** Orders may be cancelled until they ship. */
    public void setCancelBeforeShipped() {
        cancellationWindowType = CANCELLATION_UNTIL_SHIPPED;
        // Clears the hours, so an object moved from "hours" with 48 back to until-shipped equals
        // one that never had hours, since equals compares cancelWithinHours too.
        cancelWithinHours = 0;
    }

    public void setNonRefundableItems(List<NonRefundableItem> items) {
        // Keeps the caller's list itself, so later changes to that list show here.
        nonRefundableItems = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructuredShopRefunds)) {
            return false;
        }
        StructuredShopRefunds that = (StructuredShopRefunds) o;
        // Compares every setting, the excluded items element by element in list order; the two
        // summary strings are left out.
        return acceptsReturns == that.acceptsReturns
                && acceptsExchanges == that.acceptsExchanges
                && acceptsCancellations == that.acceptsCancellations
                && contactWithinDays == that.contactWithinDays
                && returnItemsWithinDays == that.returnItemsWithinDays
                && cancelWithinHours == that.cancelWithinHours
                && Objects.equals(cancellationWindowType, that.cancellationWindowType)
                && Objects.equals(nonRefundableItems, that.nonRefundableItems);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares.
        return Objects.hash(acceptsReturns, acceptsExchanges, acceptsCancellations, contactWithinDays,
                returnItemsWithinDays, cancelWithinHours, cancellationWindowType, nonRefundableItems);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Returns false for keys it does not know, leaving them to the caller; numbers and
        // booleans are read with Jackson's getValueAs methods, which give 0 or false when the
        // token cannot be converted.
        switch (fieldName) {
            case "accepts_returns":
                acceptsReturns = jp.getValueAsBoolean();
                return true;
            case "accepts_exchanges":
                acceptsExchanges = jp.getValueAsBoolean();
                return true;
            case "accepts_cancellations":
                acceptsCancellations = jp.getValueAsBoolean();
                return true;
            case "accepted_summary_string":
                acceptedSummaryString = parseString(jp);
                return true;
            case "not_accepted_summary_string":
                notAcceptedSummaryString = parseString(jp);
                return true;
            case "contact_seller_within_days":
                contactWithinDays = jp.getValueAsInt();
                return true;
            case "return_items_within_days":
                returnItemsWithinDays = jp.getValueAsInt();
                return true;
            case "cancel_within_hours":
                cancelWithinHours = jp.getValueAsInt();
                return true;
            case "cancellation_window_type":
                cancellationWindowType = parseString(jp);
                return true;
            case "non_refundable_items":
                nonRefundableItems = parseArray(jp, NonRefundableItem.class);
                return true;
            default:
                return false;
        }
    }
}
