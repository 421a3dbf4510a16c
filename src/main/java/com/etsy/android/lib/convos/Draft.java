package com.etsy.android.lib.convos;

/**
 * An unsent conversation message.
 */
public class Draft {
}
