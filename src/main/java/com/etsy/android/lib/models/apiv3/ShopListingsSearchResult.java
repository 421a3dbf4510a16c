package com.etsy.android.lib.models.apiv3;

/**
 * One page of a shop's listings, as the shop listings view returns it.
 */
public class ShopListingsSearchResult {
}
