package com.etsy.android.lib.models;

/**
 * A seller's private note on an order.
 */
public class UserNote {
}
