package com.etsy.android.lib.models.apiv3.square;

/**
 * The Square locations a shop can sell in person from.
 */
public class SquareLocationList {
}
