package com.etsy.android.soe.ipp.device;

/**
 * Control surface for a card reader. State changes arrive through the ReaderCallbacks given to
 * setCallback.
 */
public interface IReader {

    /**
     * Reported to callbacks when a decode fails. DECODE_SUCCESS is the only non-error value.
     */
    public enum DecodeErrorResult {
        DECODE_SUCCESS,
        DECODE_SWIPE_FAIL,
        DECODE_TAP_FAIL,
        DECODE_CRC_ERROR,
        DECODE_COMM_ERROR,
        DECODE_CARD_NOT_SUPPORTED,
        DECODE_UNKNOWN_ERROR,
    }

    /*
     * This interface wraps an implementation of various swiper controls and
     * event hooks. Provided to implementer is a public enum:
     * 
     * DecodeErrorResult - the various states possible when an event handler is
     * returned an error.
     * 
     * Additionally, the consumer of the interface needs to provide a
     * ReaderCallbacks object through setCallback in order to receive call
     * backs from the implementation.
     */

    // Commands/Getters

    public abstract boolean startSwiper();

    public abstract boolean stopSwiper();

    /**
     * Callers get an immediate answer. Implementations may also report through the callback.
     */
    public abstract boolean isSwiperHere();

    public abstract String getState();

    /**
     * Marks the reader as dead, meaning that it's no longer usable or useful
     * and should be released and cleaned up
     */
    public abstract void killOff();

    /**
     * Paired with killOff and isDead.
     */
    public abstract void setKillable(boolean done);

    /**
     * Returns whether or not the reader has been killed off.
     * 
     * @return whether or not the reader has been killed off.
     */
    public abstract boolean isDead();

    /**
     * Returns whether or not the current device is idle.
     * 
     * @return whether or not the current device is idle.
     */
    public abstract boolean isIdle();

    /**
     * Returns true if the reader is waiting for the device.
     * 
     * @return whether or not the reader is waiting for the device.
     */
    public abstract boolean isWaitingForDevice();

    // Setters
    public abstract void setCallback(ReaderCallbacks callback);

    /**
     * Paired with setIsIgnoredForMusic. Kept separately from hasShownMusicWarning.
     */
    public abstract boolean isIgnoredForMusic();

    public abstract void setIsIgnoredForMusic(boolean ignore);

    /**
     * Returns whether or not user has been warned about music.
     * 
     * @return whether or not user has been warned about music.
     */
    public abstract boolean hasShownMusicWarning();

    /**
     * Sets whether or not user has been warned about music.
     */
    public abstract void setHasShownMusicWarning(boolean set);

    /**
     * Returns whether or not the reader device is currently plugged in.
     */
    public abstract boolean isDevicePlugged();
}
