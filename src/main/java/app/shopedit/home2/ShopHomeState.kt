/*
 * Shop home screen state: idle, or loaded with the fetched ShopHomePage.
 */
package app.shopedit.home2

import com.etsy.android.lib.models.apiv3.ShopHomePage

sealed class ShopHomeState
{
  object Idle : ShopHomeState()
  class Loaded(@JvmField val shopHomePage: ShopHomePage) : ShopHomeState()
}
