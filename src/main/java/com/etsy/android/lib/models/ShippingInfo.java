package com.etsy.android.lib.models;

/**
 * One shipping entry of a listing, as the listing's shipping lookup returns it.
 */
public class ShippingInfo extends BaseModel {
}
