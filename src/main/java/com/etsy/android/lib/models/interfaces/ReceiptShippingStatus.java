package com.etsy.android.lib.models.interfaces;

import java.util.Date;

/**
 * What the shipping status line of a receipt shows: its ship date (null when there is none), the
 * days until it ships (negative when overdue), and whether it was shipped or sold in person.
 */
public interface ReceiptShippingStatus {

    Date getShipDate();

    int daysUntilShipped();

    boolean wasShipped();

    boolean isInPerson();
}
