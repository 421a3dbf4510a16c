package com.etsy.android.lib.models.apiv3;

/**
 * A shop's frequently asked questions.
 */
public class FAQ {
}
