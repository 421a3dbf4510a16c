/*
 * Declares an empty internal class with no members or behaviour.
 */
package app.shipping.editor

internal class ShippingPlaceholders
