package app.shop.edit

/**
 * Display text paired with the number of days it stands for.
 */
data class RefundDays(val text: String, val days: Int)
