package com.etsy.android.lib.models;

/**
 * A member of a shop, shown in its about section.
 */
public class ShopAboutMember {
}
