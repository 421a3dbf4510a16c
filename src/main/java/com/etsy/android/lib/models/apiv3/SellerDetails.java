package com.etsy.android.lib.models.apiv3;

/**
 * The seller details a shop shows to buyers.
 */
public class SellerDetails {
}
