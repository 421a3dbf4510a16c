package com.etsy.android.lib.models;

/**
 * The video of a shop's about section.
 */
public class ShopAboutVideo {
}
