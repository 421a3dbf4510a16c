package com.etsy.android.lib.models.apiv3.editable;

/**
 * Limits and choices that the server sets for editing a listing.
 */
public class ListingEditConstants {
}
