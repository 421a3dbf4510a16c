package com.etsy.android.soe.ipp.device;

/**
 * Receives a card reader's state changes; handed to {@link IReader#setCallback}.
 */
public interface ReaderCallbacks {
}
