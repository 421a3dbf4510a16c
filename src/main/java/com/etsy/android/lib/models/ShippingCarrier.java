package com.etsy.android.lib.models;

/**
 * A carrier that ships orders.
 */
public class ShippingCarrier {
}
