package app.shop.edit

class ShopEditRequestBuilder(
	@JvmField val endpoint: ShopDetailsApi
) {
	/**
	 * Builds the seller detail fields sent with a shop edit request.
	 *
	 * @param spec Seller details to send
	 */
	fun toFieldMap(spec: EditSellerDetailsSpecs): Map<String, String?> {
		// Keys are the wire field names. Null values stay in the map, and mapOf keeps this
		// insertion order.
		return mapOf(
			"first_name" to spec.firstName,
			"last_name" to spec.lastName,
			"address_line1" to spec.addressLine1,
			"address_line2" to spec.addressLine2,
			"city" to spec.city,
			"postal_code" to spec.postalCode,
			"state" to spec.state,
			"country" to spec.country,
			"vat_number" to spec.vatNumber,
			"email_address" to spec.emailAddress,
			"phone_number" to spec.phoneNumber
		)
	}
}
