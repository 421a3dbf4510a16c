package com.etsy.android.lib.models;

/**
 * A photo of a shop's about section.
 */
public class ShopAboutImage {
}
