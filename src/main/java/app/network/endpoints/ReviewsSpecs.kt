/*
 * Builds paging query parameters; offset 48 gives limit=24 and offset=48.
 */
package app.network.endpoints

import com.etsy.android.lib.models.datatypes.EtsyId

data class ReviewsSpecs(val shopId: EtsyId, val offset: Int) {
    val queryParams: Map<String, String> = mapOf("limit" to "24", "offset" to offset.toString())
}
