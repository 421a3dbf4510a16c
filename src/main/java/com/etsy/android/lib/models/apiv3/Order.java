package com.etsy.android.lib.models.apiv3;

/**
 * One order of the shop, as listed by the order search.
 */
public class Order {
}
