package com.etsy.android.lib.currency;

/**
 * An amount of money in a currency.
 */
public class EtsyMoney {
}
