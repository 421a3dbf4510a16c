/*
 * Filled field by field from JSON through parseField, then read through the getters by the order
 * list and through the shipping-status and item interfaces. Dates arrive as Unix seconds and
 * become a Date or null. The total is rebuilt as an EtsyMoney whenever either the total or the
 * currency code arrives, so the two may come in either order.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.Transaction;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.interfaces.ReceiptShippingStatus;
import com.fasterxml.jackson.core.JsonParser;

import app.ui.item.Item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One order of the shop, as listed by the order search: its receipt, when it was placed, where it
 * came from, its total, whether it was paid, refunded or shipped, and the items bought.
 */
public class Order extends BaseFieldModel implements ReceiptShippingStatus, Item {
    private EtsyId receiptId = new EtsyId();
    private Date creationDate;
    private String channelSuffixString = "";
    private boolean fullyRefunded;
    private boolean refunded;
    private boolean paid;
    private boolean shipped;
    private boolean inPerson;
    private Date shipDate;
    private String currencyCode = "";
    private EtsyMoney total;
    private String totalValue;
    private List<Transaction> transactions = new ArrayList<>();

    public EtsyId getReceiptId() {
        return receiptId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    /** The name of the channel the order came through, e.g. a pattern site; "" for the shop. */
    public String getChannelSuffixString() {
        return channelSuffixString;
    }

    public boolean isFullyRefunded() {
        return fullyRefunded;
    }

    public boolean hasRefund() {
        return refunded;
    }

    public boolean wasPaid() {
        return paid;
    }

    @Override
    public boolean wasShipped() {
        return shipped;
    }

    @Override
    public boolean isInPerson() {
        return inPerson;
    }

    @Override
    public Date getShipDate() {
        return shipDate;
    }

    /**
     * Whole days from now until the ship date: negative when it is past, 0 without a ship date.
     */
    @Override
    public int daysUntilShipped() {
        if (shipDate == null) {
            return 0;
        }
        // toDays truncates toward zero. A ship date 36 hours ahead gives 1 and one 36 hours past
        // gives -1, so anything under a day either way gives 0.
        return (int) TimeUnit.MILLISECONDS.toDays(shipDate.getTime() - System.currentTimeMillis());
    }

    public EtsyMoney getTotal() {
        // Without a total, every call makes a new zero EtsyMoney in the order's currency.
        return total != null ? total : new EtsyMoney("0", currencyCode);
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    private static Date parseDate(JsonParser jp) throws IOException {
        // Seconds since the Unix epoch. 0, which is also what a missing or non-numeric token
        // gives, means no date; 1,000 seconds becomes 1,000,000 milliseconds.
        long seconds = jp.getValueAsLong();
        return seconds == 0 ? null : new Date(seconds * 1000L);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "receipt_id":
                receiptId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "create_date":
            // Both field names fill the same date, so whichever comes later wins.
            case "creation_tsz":
                creationDate = parseDate(jp);
                return true;
            case "channel_suffix":
                channelSuffixString = parseString(jp);
                return true;
            case "is_fully_refunded":
                fullyRefunded = jp.getValueAsBoolean();
                return true;
            case "has_refund":
                refunded = jp.getValueAsBoolean();
                return true;
            case "was_paid":
                paid = jp.getValueAsBoolean();
                return true;
            case "was_shipped":
                shipped = jp.getValueAsBoolean();
                return true;
            case "is_in_person":
                inPerson = jp.getValueAsBoolean();
                return true;
            case "ship_date":
                shipDate = parseDate(jp);
                return true;
            case "currency_code":
                currencyCode = parseString(jp);
                // If the total came first, it was built with the currency known at that time,
                // possibly "", so it is rebuilt from the kept text with the new code.
                if (totalValue != null) {
                    total = new EtsyMoney(totalValue, currencyCode);
                }
                return true;
            case "total":
            case "grandtotal":
                // The raw text is kept so that a later currency_code can rebuild the total.
                totalValue = parseStringIdOrNumericValue(jp);
                total = new EtsyMoney(totalValue, currencyCode);
                return true;
            case "transactions":
            // Either capitalization fills the same list, and the later one replaces the earlier.
            case "Transactions":
                transactions = parseArray(jp, Transaction.class);
                return true;
            default:
                // Returning false tells the caller that this field was not consumed here.
                return false;
        }
    }
}
