package app.listing.edit.handlers.attribute

data class NumericValidationResult(val success: Boolean, val errorMessage: String?) {
    override fun toString(): String {
        // Uses the NumericAttributeValidationResult label rather than this class name.
        return "NumericAttributeValidationResult(success=$success, errorMessage=${errorMessage})"
    }
}
