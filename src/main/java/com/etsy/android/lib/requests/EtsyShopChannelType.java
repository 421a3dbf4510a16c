package com.etsy.android.lib.requests;

import java.util.Locale;

/**
 * The sales channel that shop stats are asked for; toString gives the value the API takes.
 */
public enum EtsyShopChannelType {
    ETSY_SHOP;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
