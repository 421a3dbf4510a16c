package app.data.util

/**
 * Declares no members, so it holds no state and offers no behavior.
 */
class ShippingEmpty
