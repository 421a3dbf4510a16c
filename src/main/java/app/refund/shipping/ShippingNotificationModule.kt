/*
 * Declares an empty class with no members or behaviour of its own.
 */
package app.refund.shipping

class ShippingNotificationModule
