package com.etsy.android.lib.models;

/**
 * A shop's shipping profile as the server returns it.
 */
public class ShippingTemplate {
}
