package com.etsy.android.lib.models;

/**
 * A receipt: the record of one purchase from the shop.
 */
public class Receipt {
}
