package com.etsy.android.lib.deeplinks;

/**
 * What a deep link asks to do with the entity it names.
 */
public enum EtsyAction {
    VIEW
}
