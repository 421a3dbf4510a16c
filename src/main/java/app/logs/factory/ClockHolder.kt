package app.logs.factory

import app.data.util.ShippingEmpty

/**
 * Holds a reference to the system time source.
 */
class ClockHolder(val systemTime: ShippingEmpty)
