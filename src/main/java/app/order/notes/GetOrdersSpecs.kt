/*
 * Holds the inputs for one page of a shop's order lookup.
 */
package app.order.notes

import com.etsy.android.lib.models.datatypes.EtsyId

data class GetOrdersSpecs(
    val criteria: String,
    val shopId: EtsyId,
    val limit: Int,
    val offset: Int,
    val type: GetOrdersByType
)
