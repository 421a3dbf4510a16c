package com.etsy.android.lib.deeplinks;

/**
 * The kind of thing a deep link or a push points at. Its callers only pass it along.
 */
public class EtsyEntity {
}
