/*
 * Singleton state for a finished video action, set by ShopAboutRefreshAction.
 */
package app.shop.about

object ShopAboutVideoStateDone : ShopAboutVideoState()
