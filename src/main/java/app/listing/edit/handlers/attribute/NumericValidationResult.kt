/*
 * Holds a validation outcome and message, printed under the NumericAttributeValidationResult
 * label.
 */
package app.listing.edit.handlers.attribute

data class NumericValidationResult(@JvmField val success: Boolean, @JvmField val errorMessage: String?) {
    override fun toString(): String {
        return "NumericAttributeValidationResult(success=$success, errorMessage=${errorMessage})"
    }
}
