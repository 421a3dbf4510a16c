/*
 * Declares an empty class with no properties, methods or behaviour.
 */
package app.sync

class ShopApiPlaceholder {
}
