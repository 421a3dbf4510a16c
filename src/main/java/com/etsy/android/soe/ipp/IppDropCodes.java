package com.etsy.android.soe.ipp;

/**
 * HTTP status codes on which a queued in-person payment post is dropped instead of sent again,
 * used when the server config gives no list of its own. They are answers that repeating the same
 * request cannot change: a bad or refused request, a missing shop or receipt, and a transaction
 * the server already has.
 */
public final class IppDropCodes {

    public static final int[] DEFAULT_DROP_CODES_CASH = {400, 403, 404, 409, 422};

    public static final int[] DEFAULT_DROP_CODES_FINALIZE_CC = {400, 403, 404, 409, 422};

    private IppDropCodes() {
    }
}
