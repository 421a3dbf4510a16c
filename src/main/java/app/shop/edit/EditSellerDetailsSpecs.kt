/*
 * Carries seller name, address, VAT and contact fields as strings, each defaulting to empty, so
 * callers can fill only some.
 */
package app.shop.edit

data class EditSellerDetailsSpecs(
    val firstName: String = "",
    val lastName: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val postalCode: String = "",
    val state: String = "",
    val country: String = "",
    val vatNumber: String = "",
    val emailAddress: String = "",
    val phoneNumber: String = ""
)
