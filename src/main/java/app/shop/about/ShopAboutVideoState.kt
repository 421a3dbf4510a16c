/*
 * Sealed base type for the video screen's states, held in ShopAboutVideoViewModel's LiveData.
 */
package app.shop.about

sealed class ShopAboutVideoState
