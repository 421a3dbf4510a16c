package com.etsy.android.lib;

/**
 * Attribute resource ids by name.
 */
public final class AttrResources {
    public static final int state_read = R.attr.state_read;

    private AttrResources() {
    }
}
