// Stand-in for Braze/Appboy android-sdk-base (com.appboy.enums.Channel): the channel an action came from.
package com.appboy.enums;

public enum Channel {
    PUSH,
    INAPP_MESSAGE,
    NEWS_FEED,
    CONTENT_CARD,
    UNKNOWN
}
