package app.address.factory

import app.data.util.ShippingEmpty

/**
 * The OAuth timestamp: device time in seconds corrected by the offset to the server's clock
 * (server seconds minus device seconds), which is set when the server refuses a timestamp.
 */
class TimestampTracker(@JvmField var clock: ShippingEmpty?) {
    @JvmField
    var offsetSeconds: Long = 0L

    fun timestampInSeconds(): Long = (clock ?: ShippingEmpty()).currentTimeMillis() / 1000L + offsetSeconds
}
