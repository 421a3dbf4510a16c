/*
 * Holds one line of the cart totals: an amount as both Money and FormattedMoney, a title and an
 * optional description. parseField sets the property that matches a JSON field name and returns
 * true. For any name it does not handle it returns false.
 */
package com.etsy.android.lib.models.apiv3.cart

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.lib.models.apiv3.FormattedMoney
import com.etsy.android.lib.models.apiv3.Money
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

/**
 * Model of a line item in the cart totals.
 */
class TotalsLineItem : BaseFieldModel() {
    /**
     * money, formattedMoney and title are lateinit, so reading one before parsing or a parcel read
     * has set it throws.
     */
    lateinit var money : Money
    lateinit var formattedMoney : FormattedMoney
    var description : String? = null
    lateinit var title : String

    @Throws(IOException::class)
    override fun parseField(jp: JsonParser?, fieldName: String): Boolean {
        when(fieldName) {
            "money" -> {
                money = BaseModel.parseObject(jp, Money::class.java)
                return true
            }

            "formatted_money" -> {
                formattedMoney = BaseModel.parseObject(jp, FormattedMoney::class.java)
                return true
            }

            "description" -> {
                description = BaseModel.parseString(jp)
                return true
            }

            "title" -> {
                title = BaseModel.parseString(jp)
                return true
            }

            else -> {
                // Returning false signals that this field name was not consumed here.
                return false
            }
        }
    }

    // do not use
    @JsonIgnore
    override fun getTrackedPosition() = 0

    /**
     * The position is discarded, so getTrackedPosition keeps returning 0.
     */
    override fun setTrackedPosition(position: Int) {}
}
