package com.etsy.android.lib.models.apiv3;

/**
 * A shop as the v3 API returns it.
 */
public class ShopV3 {
}
