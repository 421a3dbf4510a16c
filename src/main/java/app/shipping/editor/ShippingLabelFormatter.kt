/*
 * Builds the one-line shipping summary for a shipping template or a listing: processing time, cost
 * range, origin country, and a ships-everywhere note when it applies. Both label builders choose
 * between the shipping_label resource and the one without a processing-time slot, and both get
 * their cost text from the range formatters below. Those formatters scan the entries for the
 * cheapest and the most expensive and format them through the injected MoneyFactory. The class
 * holds no state beyond that factory, so its methods can be called in any order.
 */
package app.shipping.editor

import android.content.res.Resources
import app.resources.StringIds
import app.resources.StringRes
import app.currency.MoneyFactory
import com.etsy.android.lib.models.ShippingInfo
import com.etsy.android.lib.models.ShippingTemplate
import com.etsy.android.lib.models.ShippingTemplateEntry
import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.R
import java.util.Locale

class ShippingLabelFormatter(val etsyMoneyFactory: MoneyFactory) {

    /**
     * Both bounds must be positive; a template with only one bound set counts as having no
     * processing time.
     */
    fun hasProcessingTimes(template: ShippingTemplate) = template.maxProcessingDays > 0
            && template.minProcessingDays > 0

    fun buildShippingLabel(resources: Resources, template: ShippingTemplate): String {
        val builder = StringBuilder()

        if (hasProcessingTimes(template)) {
            // The cost range covers every entry, domestic ones included, because skipDomestic is
            // false.
            builder.append(resources.getString(R.string.shipping_label,
                    template.processingDaysDisplayLabel,
                    formatTemplateCostRange(template.allEntries, false),
                    template.originCountry))
        } else {
            builder.append(resources.getString(R.string.shipping_label_no_processing_time,
                    formatTemplateCostRange(template.allEntries, false),
                    template.originCountry))
        }

        // The ships-everywhere text is appended after a space, outside the formatted resource
        // string.
        if (template.shipsEverywhere()) {
            builder.append(" ")
            builder.append(resources.getString(R.string.ships_everywhere))
        }

        return builder.toString()
    }

    /**
     * shippingInfos must not be empty: its first entry supplies the origin country for the whole
     * label, and an empty list throws IndexOutOfBoundsException.
     */
    fun buildListingShippingLabel(resources: Resources, listing: EditableListing,
                                  shippingInfos: List<ShippingInfo>) =
        buildString {
            val originCountry = shippingInfos[0].originCountry

            var processingLabel = ""

            with(listing) {
                // Processing days come from the listing, not from the shipping infos; the label
                // stays empty unless both bounds are positive.
                if (processingDaysMin > 0 && processingDaysMax > 0) {
                    val min = Math.abs(processingDaysMin)
                    val max = Math.abs(processingDaysMax)

                    // Five days count as one week, so 10 gives 2. Each week value is only used in
                    // a branch where that bound is a multiple of 5, so integer division never
                    // drops a remainder there.
                    val weekMin = min / 5
                    val weekMax = max / 5

                    // Examples: 3..3 gives "3 days", 5..5 gives "1 week", 10..15 gives a weeks
                    // range of 2 to 3, and 5..7 gives a days range of 5 to 7.
                    processingLabel = when {
                        // Only the single-value quantity strings are lowercased, using the default
                        // locale; the range strings are used as they are.
                        min == max -> if (min % 5 != 0) {
                            resources.getQuantityString(StringRes.days_count, min, min)
                                    .toLowerCase(Locale.getDefault())
                        } else {
                            resources.getQuantityString(StringRes.weeks_count, weekMin, weekMin)
                                    .toLowerCase(Locale.getDefault())
                        }
                        min % 5 == 0 && max % 5 == 0 -> resources
                                .getString(StringIds.weeks_range, weekMin.toString(), weekMax.toString())
                        else -> resources.getString(StringIds.days_range, min.toString(), max.toString())
                    }
                }
            }

            // An empty label means there is no processing time, so the resource without that slot
            // is used.
            if (processingLabel.isNotEmpty()) {
                append(resources.getString(R.string.shipping_label, processingLabel,
                        formatShippingCostRange(shippingInfos, false),
                        originCountry))
            } else {
                append(resources.getString(R.string.shipping_label_no_processing_time,
                        formatShippingCostRange(shippingInfos, false),
                        originCountry))
            }

            // If no entry ships everywhere, nothing is appended after the cost text.
            for (shippingInfo in shippingInfos) {
                if (shippingInfo.shipsEverywhere()) {
                    append(" ")
                    append(resources.getString(R.string.ships_everywhere))

                    // Append once even if several entries ship everywhere.
                    break
                }
            }
        }

    /**
     * Returns an empty string for a null list, or when every entry is skipped as domestic.
     * Otherwise it tracks the cheapest and the most expensive entries by primaryCostInPennies.
     */
    fun formatTemplateCostRange(list: List<ShippingTemplateEntry>?, skipDomestic: Boolean): String {
        return if (list == null) {
            ""
        } else {
            var min: ShippingTemplateEntry? = null
            var max: ShippingTemplateEntry? = null

            list.forEach { entry ->
                if (skipDomestic && entry.isDomestic) return@forEach
                // The first kept entry seeds both bounds. Example: costs 500, 300, 800 give a min
                // of 300 and a max of 800. Because of the else-if, an entry that lowers min is not
                // also compared with max, which is harmless because a new minimum cannot exceed
                // the current max.
                if (min == null) {
                    min = entry
                    max = entry
                }
                else if (min!!.primaryCostInPennies > entry.primaryCostInPennies) min = entry
                else if (max!!.primaryCostInPennies < entry.primaryCostInPennies) max = entry
            }

            if (min != null) {
                // Equal costs give a single amount. Example: two entries at 500 format as one
                // price, not as a range.
                if (min === max || min!!.primaryCostInPennies == max!!.primaryCostInPennies) {
                    etsyMoneyFactory.create(min!!.primaryCost, min!!.currencyCode).format()
                } else {
                    // Each bound is formatted in its own entry's currency code.
                    String.format("%s - %s",
                            etsyMoneyFactory.create(min!!.primaryCost, min!!.currencyCode).format(),
                            etsyMoneyFactory.create(max!!.primaryCost, max!!.currencyCode).format()
                    )
                }
            } else {
                ""
            }
        }
    }

    /**
     * Runs the same min/max scan as formatTemplateCostRange, but over ShippingInfo, comparing
     * primaryCost directly. An entry counts as domestic when its origin and destination countries
     * match. The list must not be null.
     */
    fun formatShippingCostRange(list: List<ShippingInfo>, skipDomestic: Boolean): String {
        var min: ShippingInfo? = null
        var max: ShippingInfo? = null

        list.forEach { info ->
            if (skipDomestic && info.originCountry == info.destinationCountry) return@forEach
            if (min == null) {
                min = info
                max = info
            }
            else if (min!!.primaryCost > info.primaryCost) min = info
            else if (max!!.primaryCost < info.primaryCost) max = info
        }

        return if (min != null) {
            if (min === max || min!!.primaryCost == max!!.primaryCost) {
                // The cost and currency code are passed to the money factory through toString().
                etsyMoneyFactory.create(min!!.primaryCost.toString(), min!!.currencyCode.toString()).format()
            } else {
                String.format("%s - %s",
                        etsyMoneyFactory.create(min!!.primaryCost.toString(), min!!.currencyCode.toString()).format(),
                        etsyMoneyFactory.create(max!!.primaryCost.toString(), max!!.currencyCode.toString()).format()
                )
            }
        } else {
            ""
        }
    }
}
