/*
 * Checks a typed attribute value against the taxonomy validator's data type, returning success and
 * a message. Too-long input fails at once; otherwise the type selects BigDecimal, BigInteger or
 * EtsyFraction parsing, and unknown types are logged and accepted.
 */
package app.listing.edit.handlers.attribute

import android.content.Context
import com.etsy.android.lib.core.EtsyFraction
import com.etsy.android.lib.models.apiv3.TaxonomyUserInputValidator
import com.etsy.android.lib.util.CrashUtil
import com.etsy.android.soe.R
import java.math.BigDecimal
import java.math.BigInteger

internal class NumericAttributeValidator(val taxonomyValidator: TaxonomyUserInputValidator, private val context: Context) {

    fun validate(value: String): NumericValidationResult {
        var success = false
        var errorMessage: String? = null

        // The check uses the raw length, so surrounding whitespace counts; for example a
        // 21-character value fails before any parsing.
        if (value.length > NUM_CHARACTERS_LIMIT) {
            return NumericValidationResult(false, context.getString(R.string.attribute_error_max_chars))
        }
        when (taxonomyValidator.type) {
            NUM_TAXONOMY_TYPE_FLOAT -> try {
                // Trims characters up to and including space, so " 3.5 " parses;
                // NumberFormatException is a RuntimeException, so a bad value leaves success
                // false.
                BigDecimal(value.trim({ it <= ' ' }))
                success = true
            } catch (e: RuntimeException) {
                // no-op
            } finally {
                // Runs whether parsing passed or not, so success true still comes with this
                // message.
                errorMessage = context.getString(R.string.attribute_error_enter_valid_number)
            }
            NUM_TAXONOMY_TYPE_INT -> try {
                BigInteger(value.trim({ it <= ' ' }))
                success = true
            } catch (e: RuntimeException) {
                // no-op
            } finally {
                errorMessage = context.getString(R.string.attribute_error_enter_valid_number)
            }

            // String and measurement types are parsed by EtsyFraction.create on the untrimmed
            // value.
            NUM_TAXONOMY_TYPE_STRING, NUM_TAXONOMY_TYPE_MEASUREMENT -> try {
                EtsyFraction.create(value)
                success = true
            } catch (e: RuntimeException) {
                // no-op
            } finally {
                errorMessage = context.getString(R.string.attribute_error_enter_valid_number)
            }

            else -> {
                // Reports the missing type through CrashUtil; errorMessage stays null in this
                // branch.
                CrashUtil.getInstance().logException(RuntimeException("No TaxonomyUserInputValidator type defined"))
                // Values of an unknown type are accepted
                success = true
            }
        }
        return NumericValidationResult(success, errorMessage)
    }

    companion object {
        private val NUM_CHARACTERS_LIMIT = 20
        private val NUM_TAXONOMY_TYPE_STRING = "DataType_String"
        private val NUM_TAXONOMY_TYPE_FLOAT = "DataType_Float"
        private val NUM_TAXONOMY_TYPE_INT = "DataType_Int"
        private val NUM_TAXONOMY_TYPE_MEASUREMENT = "DataType_OTT_Measurement"
    }
}
