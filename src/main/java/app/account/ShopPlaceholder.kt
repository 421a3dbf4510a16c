/*
 * Empty class with no members, fields or behaviour.
 */
package app.account

class ShopPlaceholder
