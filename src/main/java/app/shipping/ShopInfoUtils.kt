/*
 * Declares ShopInfoUtils as an empty class with no members.
 */
package app.shipping

class ShopInfoUtils
