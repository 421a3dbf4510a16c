package com.etsy.android.soe.ipp.device;

import java.util.HashMap;

/**
 * Receives a card reader's state changes; handed to {@link IReader#setCallback}.
 */
public interface ReaderCallbacks {

    void onDecodeStarted();

    /** A swipe was read; the card's fields by name. */
    void onDecodeCompleted(HashMap<String, String> cardData);

    void onDecodeError(IReader.DecodeErrorResult result);

    void onError(String message);

    void onDeviceDisconnected();

    void onDevicePlugged();

    void onDeviceUnplugged();

    /** Whether the plugged device is a card swiper. */
    void onSwiperDetected(boolean isSwiper);

    void onSwiperStateChanged();

    void onTimeout();

    void onWaitingForDevice();
}
