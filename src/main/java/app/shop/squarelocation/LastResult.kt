package app.shop.squarelocation

/**
 * One connection check for a shop; timeMillis is epoch milliseconds.
 */
data class LastResult(
    val shopId: String,
    val result: SquareConnectionResult,
    val timeMillis: Long //time that the call happened
)
