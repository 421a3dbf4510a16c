package com.etsy.android.lib.models.apiv3;

/**
 * The shop's home page as the server returns it.
 */
public class ShopHomePage {
}
