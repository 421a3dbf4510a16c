/*
 * Declares an empty class that holds no state and no methods.
 */
package app.shop.shares

class ShopSharesHelper {

}
