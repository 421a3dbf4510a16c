/*
 * Models one receipt and is filled one JSON field at a time by parseField: the buyer, items
 * bought, money totals, ship-to address, shipments and status flags. Amounts are held as EtsyMoney
 * in the receipt's currency. Because currency_code may come before or after the amounts, each
 * amount is parsed with the currency known at that moment and rebuilt when the currency arrives.
 * The money getters turn a missing amount into zero in that currency instead of returning null.
 * Other methods derive display values from the fields: days until the ship date, the last
 * shipment, whether every item is a download, and a payment method label from string resources.
 */
package com.etsy.android.lib.models;

import android.content.res.Resources;

import com.etsy.android.lib.R;
import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.enums.EtsyReceiptType;
import com.etsy.android.lib.models.interfaces.ReceiptShippingStatus;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A receipt: the record of one purchase from the shop, with the buyer, the items bought, the
 * totals, where it ships to and how far it got.
 */
public class Receipt extends BaseFieldModel implements ReceiptShippingStatus {
    /**
     * An empty id, not null, until receipt_id is parsed.
     */
    protected EtsyId receiptId = new EtsyId();
    /**
     * Used when the JSON has no receipt_type field.
     */
    protected EtsyReceiptType receiptType = EtsyReceiptType.RECEIPT_TYPE_ETSY;
    protected Date creationDate;
    protected boolean wasPaid;
    protected boolean wasShipped;
    protected boolean inPerson;
    protected boolean guest;
    protected boolean anonymousBuyer;
    protected boolean gift;
    protected boolean needsGiftWrap;
    protected boolean flaggedForManualFraudReview;
    protected String giftMessage = "";
    protected String messageFromBuyer = "";
    protected String paymentMethod = "";
    protected Date shipDate;
    /**
     * Kept as the raw number from the JSON, unlike shipDate, which goes through parseDate.
     */
    protected long shippedDate;
    /**
     * Empty until currency_code is parsed; amounts parsed before that start with this empty code
     * and are rebuilt when it arrives.
     */
    protected String currencyCode = "";
    protected EtsyMoney totalPrice;
    protected EtsyMoney giftPrice;
    protected EtsyMoney discountAmt;
    protected EtsyMoney totalShippingCost;
    protected EtsyMoney totalTaxCost;
    protected EtsyMoney totalVatCost;
    protected EtsyMoney grandTotal;
    protected Coupon coupon;
    protected User buyer;
    protected GuestUser guestUser;
    protected Payment payment;
    /**
     * These lists start empty; parseField replaces them with the parsed lists.
     */
    protected List<Transaction> transactions = new ArrayList<>();
    protected List<ReceiptShipment> shipments = new ArrayList<>();
    protected List<UserNote> sellerPrivateNotes = new ArrayList<>();
    protected UserNote sellerPrivateNote;
    protected String name = "";
    protected String firstLine = "";
    protected String secondLine = "";
    protected String city = "";
    protected String state = "";
    protected String zip = "";
    protected Country country;
    protected ShippingDetails shippingDetails;
    protected ReceiptLocation location;
    protected int addressVerificationState;

    public EtsyId getReceiptId() {
        return receiptId;
    }

    public EtsyReceiptType getReceiptType() {
        return receiptType;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public boolean wasPaid() {
        return wasPaid;
    }

    @Override
    public boolean wasShipped() {
        return wasShipped;
    }

    @Override
    public boolean isInPerson() {
        return inPerson;
    }

    public boolean isGuest() {
        return guest;
    }

    public boolean isAnonymousBuyer() {
        return anonymousBuyer;
    }

    public boolean isGift() {
        return gift;
    }

    public boolean needsGiftWrap() {
        return needsGiftWrap;
    }

    public boolean isFlaggedForManualFraudReview() {
        return flaggedForManualFraudReview;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public String getMessageFromBuyer() {
        return messageFromBuyer;
    }

    @Override
    public Date getShipDate() {
        return shipDate;
    }

    /** When the last shipment left, in seconds since the epoch; 0 when none has. */
    public long getShippedDate() {
        return shippedDate;
    }

    /**
     * Whole days from now until the ship date: negative when it is past, 0 without a ship date.
     */
    @Override
    public int daysUntilShipped() {
        if (shipDate == null) {
            return 0;
        }
        // Example: a ship date 36 hours ahead gives 1, because toDays drops the fraction. One 36
        // hours past gives -1, not -2, because the division rounds toward zero.
        long millis = shipDate.getTime() - System.currentTimeMillis();
        return (int) TimeUnit.MILLISECONDS.toDays(millis);
    }

    public EtsyMoney getTotalPrice() {
        return money(totalPrice);
    }

    public EtsyMoney getGiftPrice() {
        return money(giftPrice);
    }

    public EtsyMoney getDiscountAmt() {
        return money(discountAmt);
    }

    /** True when the receipt carries a discount above zero. */
    public boolean hasDiscount() {
        // Goes through getDiscountAmt, so a receipt without discount_amt compares a zero amount.
        return getDiscountAmt().compareTo(0) > 0;
    }

    public EtsyMoney getTotalShippingCost() {
        return money(totalShippingCost);
    }

    public EtsyMoney getTotalTaxCost() {
        return money(totalTaxCost);
    }

    public EtsyMoney getTotalVatCost() {
        return money(totalVatCost);
    }

    /** The grand total with its currency symbol. */
    public String getFormattedGrandTotal() {
        return money(grandTotal).format();
    }

    private EtsyMoney money(EtsyMoney amount) {
        // A missing amount becomes a new zero in the receipt's currency on each call and is not
        // stored back into the field.
        return amount != null ? amount : new EtsyMoney("0", currencyCode);
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public User getBuyer() {
        return buyer;
    }

    public GuestUser getGuestUser() {
        return guestUser;
    }

    public Payment getPayment() {
        return payment;
    }

    /** The receipt's payment, looked up apart from the receipt (the payments of its receipt id). */
    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    /** True when every item bought is a download, so there is nothing to ship. */
    public boolean allTransactionsAreDigital() {
        // With no transactions this returns false, so an empty receipt is not counted as all
        // downloads.
        if (transactions.isEmpty()) {
            return false;
        }
        for (Transaction transaction : transactions) {
            if (!transaction.isDigitalDownload()) {
                return false;
            }
        }
        return true;
    }

    public List<ReceiptShipment> getShipments() {
        return shipments;
    }

    /** The shipment that shipped last, or null when there is none. */
    public ReceiptShipment getFurthestShipment() {
        ReceiptShipment furthest = null;
        for (ReceiptShipment shipment : shipments) {
            // A shipment with a shipped date replaces one without, and of two dated shipments the
            // later wins; on equal dates the first is kept, since after is strict. Example:
            // undated, day 3, day 1 picks day 3. If none is dated, the first shipment is returned.
            if (furthest == null || (shipment.getShippedDate() != null && (furthest.getShippedDate() == null
                    || shipment.getShippedDate().after(furthest.getShippedDate())))) {
                furthest = shipment;
            }
        }
        return furthest;
    }

    public List<UserNote> getSellerPrivateNotes() {
        return sellerPrivateNotes;
    }

    public UserNote getSellerPrivateNote() {
        return sellerPrivateNote;
    }

    public String getName() {
        return name;
    }

    public String getFirstLine() {
        return firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public Country getCountry() {
        return country;
    }

    public ShippingDetails getShippingDetails() {
        return shippingDetails;
    }

    public ReceiptLocation getLocation() {
        return location;
    }

    /** 1 to 3 verified, 5 and 6 not verifiable, anything else not checked. */
    public int getAddressVerificationState() {
        return addressVerificationState;
    }

    /**
     * How the buyer paid, as shown to the seller. With longLabel a card paid through the
     * shop's own checkout reads as direct checkout; otherwise as a credit card.
     */
    public String getStringForPaymentMethod(Resources res, boolean longLabel) {
        // paymentMethod starts as the empty string, so a receipt without payment_method_object
        // falls through to the other label.
        switch (paymentMethod) {
            case "pp":
                return res.getString(R.string.payment_method_label_paypal);
            case "cc":
                // "cc" is the only case that depends on longLabel.
                return res.getString(longLabel ? R.string.payment_method_label_direct_checkout
                        : R.string.payment_method_label_credit_card);
            case "ck":
                return res.getString(R.string.payment_method_label_check);
            case "mo":
                return res.getString(R.string.payment_method_label_money_order);
            case "bt":
                return res.getString(R.string.payment_method_label_bank_transfer);
            case "cash":
                return res.getString(R.string.ipp_payment_method_label_cash);
            case "manual":
                return res.getString(R.string.ipp_payment_method_label_manual);
            case "swipe":
                return res.getString(R.string.ipp_payment_method_label_swipe);
            case "gc":
                return res.getString(R.string.payment_method_label_gift_card);
            default:
                return res.getString(R.string.payment_method_label_other);
        }
    }

    private EtsyMoney parseMoney(JsonParser jp) throws IOException {
        // Uses currencyCode as it stands at this moment; if currency_code comes later, that case
        // rebuilds the amount.
        return new EtsyMoney(parseStringIdOrNumericValue(jp), currencyCode);
    }

    private EtsyMoney withCurrency(EtsyMoney amount) {
        // Rebuilds an amount in the current currency, keeping its number through toPlainString.
        // Null stays null, so amounts not yet parsed are left for parseMoney.
        return amount != null ? new EtsyMoney(amount.getAmount().toPlainString(), currencyCode) : null;
    }

    private static Date parseDate(JsonParser jp) {
        try {
            long seconds = jp.getValueAsLong();
            // The value is read as seconds and Date takes milliseconds, so 1,500,000,000 becomes
            // 1,500,000,000,000. A value of 0 is treated as no date.
            return seconds == 0 ? null : new Date(seconds * 1000L);
        } catch (IOException e) {
            // A value that cannot be read as a number yields null rather than stopping the parse
            // of the receipt.
            return null;
        }
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "receipt_id":
                receiptId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "receipt_type":
                receiptType = EtsyReceiptType.fromCode(jp.getValueAsInt());
                return true;
            case "creation_tsz":
                creationDate = parseDate(jp);
                return true;
            case "was_paid":
                wasPaid = jp.getValueAsBoolean();
                return true;
            case "was_shipped":
                wasShipped = jp.getValueAsBoolean();
                return true;
            case "is_in_person":
                inPerson = jp.getValueAsBoolean();
                return true;
            case "is_guest":
                guest = jp.getValueAsBoolean();
                return true;
            case "is_anonymous_buyer":
                anonymousBuyer = jp.getValueAsBoolean();
                return true;
            case "is_gift":
                gift = jp.getValueAsBoolean();
                return true;
            case "needs_gift_wrap":
                needsGiftWrap = jp.getValueAsBoolean();
                return true;
            case "is_flagged_for_manual_fraud_review":
                flaggedForManualFraudReview = jp.getValueAsBoolean();
                return true;
            case "gift_message":
                giftMessage = parseString(jp);
                return true;
            case "message_from_buyer":
                messageFromBuyer = parseString(jp);
                return true;
            case "payment_method_object":
                // The value is an object and only its payment_method text is kept. When that key
                // is absent, path gives a missing node whose asText is an empty string, which maps
                // to the other label.
                paymentMethod = parseObject(jp, com.fasterxml.jackson.databind.JsonNode.class).path("payment_method").asText();
                return true;
            case "ship_date":
                shipDate = parseDate(jp);
                return true;
            case "shipped_date":
                shippedDate = jp.getValueAsLong();
                return true;
            case "currency_code":
                // Every amount already parsed is rebuilt in the new currency, and amounts parsed
                // later get it through parseMoney, so the order of fields in the JSON does not
                // change the result.
                currencyCode = parseString(jp);
                totalPrice = withCurrency(totalPrice);
                giftPrice = withCurrency(giftPrice);
                discountAmt = withCurrency(discountAmt);
                totalShippingCost = withCurrency(totalShippingCost);
                totalTaxCost = withCurrency(totalTaxCost);
                totalVatCost = withCurrency(totalVatCost);
                grandTotal = withCurrency(grandTotal);
                return true;
            case "total_price":
                totalPrice = parseMoney(jp);
                return true;
            case "gift_wrap_price":
                giftPrice = parseMoney(jp);
                return true;
            case "discount_amt":
                discountAmt = parseMoney(jp);
                return true;
            case "total_shipping_cost":
                totalShippingCost = parseMoney(jp);
                return true;
            case "total_tax_cost":
                totalTaxCost = parseMoney(jp);
                return true;
            case "total_vat_cost":
                totalVatCost = parseMoney(jp);
                return true;
            case "grandtotal":
                grandTotal = parseMoney(jp);
                return true;
            case "Coupon":
                coupon = parseObject(jp, Coupon.class);
                return true;
            case "Buyer":
                buyer = parseObject(jp, User.class);
                return true;
            case "GuestUser":
                guestUser = parseObject(jp, GuestUser.class);
                return true;
            case "Payment":
                payment = parseObject(jp, Payment.class);
                return true;
            case "Transactions":
                transactions = parseArray(jp, Transaction.class);
                return true;
            case "shipments":
                shipments = parseArray(jp, ReceiptShipment.class);
                return true;
            case "UserNotes":
            // Both keys fill the same list; if both appear, the later one wins.
            case "SellerPrivateNotes":
                sellerPrivateNotes = parseArray(jp, UserNote.class);
                return true;
            case "SellerPrivateNote":
                sellerPrivateNote = parseObject(jp, UserNote.class);
                return true;
            case "name":
                name = parseString(jp);
                return true;
            case "first_line":
                firstLine = parseString(jp);
                return true;
            case "second_line":
                secondLine = parseString(jp);
                return true;
            case "city":
                city = parseString(jp);
                return true;
            case "state":
                state = parseString(jp);
                return true;
            case "zip":
                zip = parseString(jp);
                return true;
            case "Country":
                country = parseObject(jp, Country.class);
                return true;
            case "ShippingDetails":
                shippingDetails = parseObject(jp, ShippingDetails.class);
                return true;
            case "Location":
                location = parseObject(jp, ReceiptLocation.class);
                return true;
            case "address_verification_state":
                addressVerificationState = jp.getValueAsInt();
                return true;
            // Unknown names return false, leaving the field to the caller.
            default:
                return false;
        }
    }
}
