/*
 * Events for the shop home screen: an error message, or dismiss.
 */
package app.shopedit.home2

sealed class ShopHomeEvent
{
  class Error(@JvmField val friendlyError: String) : ShopHomeEvent()
  object Dismiss : ShopHomeEvent()
}
