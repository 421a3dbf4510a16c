package app.currency

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * How prices are written for the member: the currency number format of the device's locale.
 */
class CurrencyConfig(@JvmField val formatter: Formatter) {

    class Formatter {
        /**
         * The character between digit groups of a price, e.g. "," in "1,234.50"; null when the
         * format groups no digits.
         */
        fun getGroupingSeparator(): String? {
            val format = NumberFormat.getCurrencyInstance() as? DecimalFormat ?: return null
            if (!format.isGroupingUsed) return null
            return format.decimalFormatSymbols.groupingSeparator.toString()
        }
    }

    companion object {
        /** The one configuration of the app. */
        @JvmField
        var instance: CurrencyConfig? = CurrencyConfig(Formatter())
    }
}
