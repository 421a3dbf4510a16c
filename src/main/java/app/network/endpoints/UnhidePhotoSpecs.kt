/*
 * Maps a review id and an approval flag to the transaction_id and image_is_seller_approved
 * parameters.
 */
package app.network.endpoints

data class UnhidePhotoSpecs(val reviewId: String, val isSellerApproved: String) {
    val queryParams: Map<String, String> = mapOf("transaction_id" to reviewId, "image_is_seller_approved" to isSellerApproved)
}
