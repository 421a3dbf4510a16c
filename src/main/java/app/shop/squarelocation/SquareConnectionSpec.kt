/*
 * Names the shop that a connection request and its saved result belong to.
 */
package app.shop.squarelocation

data class SquareConnectionSpec(val shopId: String)
