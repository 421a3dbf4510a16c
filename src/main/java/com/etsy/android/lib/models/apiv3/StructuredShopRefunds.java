package com.etsy.android.lib.models.apiv3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A shop's structured refund policy: whether it takes returns, exchanges and cancellations,
 * within how many days (hours for cancellations), the summaries to show, and the kinds of item
 * it will not take back. Cancellation is either before the order ships (window type "shipped")
 * or within cancelWithinHours (window type "hours").
 */
public class StructuredShopRefunds implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String CANCELLATION_WINDOW_SHIPPED = "shipped";
    public static final String CANCELLATION_WINDOW_HOURS = "hours";

    public boolean acceptsReturns;
    public boolean acceptsExchanges;
    public boolean acceptsCancellations;
    public String acceptedSummaryString;
    public String notAcceptedSummaryString;
    public int contactWithinDays;
    public int returnItemsWithinDays;
    public int cancelWithinHours;
    public String cancellationWindowType;
    public List<NonRefundableItem> nonRefundableItems = new ArrayList<>();

    public StructuredShopRefunds() {
    }

    /** A copy, with its own list of (copied) excluded items, to compare edits against. */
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
        nonRefundableItems = new ArrayList<>();
        if (other.nonRefundableItems != null) {
            for (NonRefundableItem item : other.nonRefundableItems) {
                NonRefundableItem copy = new NonRefundableItem();
                copy.type = item.type;
                copy.name = item.name;
                copy.nonRefundable = item.nonRefundable;
                nonRefundableItems.add(copy);
            }
        }
    }

    public boolean acceptsReturns() {
        return acceptsReturns;
    }

    public void setAcceptsReturns(boolean acceptsReturns) {
        this.acceptsReturns = acceptsReturns;
    }

    public boolean acceptsExchanges() {
        return acceptsExchanges;
    }

    public void setAcceptsExchanges(boolean acceptsExchanges) {
        this.acceptsExchanges = acceptsExchanges;
    }

    public boolean acceptsCancellations() {
        return acceptsCancellations;
    }

    public void setAcceptsCancellations(boolean acceptsCancellations) {
        this.acceptsCancellations = acceptsCancellations;
    }

    public String getAcceptedSummaryString() {
        return acceptedSummaryString;
    }

    public void setAcceptedSummaryString(String acceptedSummaryString) {
        this.acceptedSummaryString = acceptedSummaryString;
    }

    public String getNotAcceptedSummaryString() {
        return notAcceptedSummaryString;
    }

    public void setNotAcceptedSummaryString(String notAcceptedSummaryString) {
        this.notAcceptedSummaryString = notAcceptedSummaryString;
    }

    public int contactSellerWithinDays() {
        return contactWithinDays;
    }

    public void setContactWithinDays(int days) {
        contactWithinDays = days;
    }

    public int returnItemsWithinDays() {
        return returnItemsWithinDays;
    }

    public void setReturnItemsWithinDays(int days) {
        returnItemsWithinDays = days;
    }

    public int cancelWithinHours() {
        return cancelWithinHours;
    }

    /** Cancellation within the given hours of the order. */
    public void setCancelWithinHours(int hours) {
        cancellationWindowType = CANCELLATION_WINDOW_HOURS;
        cancelWithinHours = hours;
    }

    /** Cancellation at any time before the order ships. */
    public void setCancelBeforeShipped() {
        cancellationWindowType = CANCELLATION_WINDOW_SHIPPED;
        cancelWithinHours = 0;
    }

    /** The cancellation window type: "shipped" or "hours". */
    public String getCancellationType() {
        return cancellationWindowType;
    }

    public List<NonRefundableItem> getNonRefundableItems() {
        return nonRefundableItems;
    }

    public void setNonRefundableItems(List<NonRefundableItem> nonRefundableItems) {
        this.nonRefundableItems = nonRefundableItems;
    }

    /** Equal when every setting and excluded item is; the summaries (server text) are left out. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructuredShopRefunds)) {
            return false;
        }
        StructuredShopRefunds other = (StructuredShopRefunds) o;
        return acceptsReturns == other.acceptsReturns
                && acceptsExchanges == other.acceptsExchanges
                && acceptsCancellations == other.acceptsCancellations
                && contactWithinDays == other.contactWithinDays
                && returnItemsWithinDays == other.returnItemsWithinDays
                && cancelWithinHours == other.cancelWithinHours
                && Objects.equals(cancellationWindowType, other.cancellationWindowType)
                && Objects.equals(nonRefundableItems, other.nonRefundableItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(acceptsReturns, acceptsExchanges, acceptsCancellations, contactWithinDays,
                returnItemsWithinDays, cancelWithinHours, cancellationWindowType, nonRefundableItems);
    }
}
