package com.etsy.android.lib.api.handlers;

/**
 * A screen part that may consume the back press before its host handles it.
 */
public interface BackPressHandler {

    /**
     * @return true when the press was consumed here, so the host does nothing more.
     */
    boolean handleBackPressed();
}
