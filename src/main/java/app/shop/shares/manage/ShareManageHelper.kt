/*
 * Declares an empty class that holds no state and no methods.
 */
package app.shop.shares.manage

class ShareManageHelper {

}
