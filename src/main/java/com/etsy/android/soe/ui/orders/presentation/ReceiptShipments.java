/*
 * Lets a list of receipt shipments stand as a single list item, with all list behavior coming from
 * ArrayList.
 */
package com.etsy.android.soe.ui.orders.presentation;

import com.etsy.android.lib.models.ReceiptShipment;

import java.util.ArrayList;

import app.ui.item.Item;

public class ReceiptShipments extends ArrayList<ReceiptShipment> implements Item {
}
