package com.etsy.android.soe.ui.core;

/**
 * A screen that a dialog it hosts can ask to close.
 */
public interface ActivityCloseListener {

    /** Called by the hosted dialog when the screen should finish. */
    void onFinishRequested();
}
