package com.etsy.android.lib.models;

/**
 * A shop's about section.
 */
public class ShopAbout {

    /** A link the shop shows in its about section. */
    public static class Link {
    }
}
