/*
 * Declares ShopEditModule, an empty class with no members or behaviour.
 */
package app.shopedit.home2

class ShopEditModule
