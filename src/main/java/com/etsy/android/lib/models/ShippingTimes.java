package com.etsy.android.lib.models;

/**
 * A processing time a shipping profile can offer.
 */
public class ShippingTimes {
}
