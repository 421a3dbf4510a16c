/*
 * Holds the shop edit endpoint as a plain Java field; no logic.
 */
package app.shopedit.home2

class ShopEditRepository(
  @JvmField val requestEndpoint: ShopEditRequestEndpoint
)
