package com.etsy.android.lib.models;

/**
 * A gallery item that may be a listing video rather than a still image.
 */
public interface ISupportsListingVideo {
    /** True when the item is played as a video. */
    boolean isVideo();

    /** Where the video is streamed from; null for a still image. */
    String getVideoUrl();
}
