/*
 * Path template and its placeholder name for the shop listings-view request.
 */
package shop.home.api

object ShopHomeApiConstants {
    const val PATH_SHOP_LISTINGS_VIEW = "/storeapi/v3/bespoke/public/shops/{shopId}/listings-view"
    const val PARAM_SHOP_ID = "shopId"
}
