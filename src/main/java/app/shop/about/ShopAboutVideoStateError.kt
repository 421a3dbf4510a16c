/*
 * Singleton state for a failed video action, set by ShopAboutVideoDeleteErrorConsumer.
 */
package app.shop.about

object ShopAboutVideoStateError : ShopAboutVideoState()
