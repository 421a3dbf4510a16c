package com.etsy.android.lib.models.enums;

/**
 * The sales channels a listing can have its own title and description for.
 */
public enum SalesChannels {
    CUSTOM_SHOPS(2);

    public final int channelInt;

    SalesChannels(int channelInt) {
        this.channelInt = channelInt;
    }
}
