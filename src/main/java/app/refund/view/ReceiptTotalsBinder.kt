/*
 * Fills the totals section of an order view from a Receipt: item total, gift wrap, coupon or
 * discount, shipping, tax, VAT and grand total. The constructor looks up every view once, and bind
 * sets the text and shows or hides each row for the given receipt. Before branching, bind resets
 * the labels, the coupon row visibility and the shipping strike-through, so those parts start from
 * a known state on each call. VAT views are optional and are handled only when the layout has a
 * vat_row.
 */
package app.refund.view

import app.util.hideView
import app.util.showView
import android.content.res.Resources
import android.graphics.Paint
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.config.AppConfig
import app.config.ConfigKeys
import com.etsy.android.lib.models.Receipt
import com.etsy.android.soe.R

class ReceiptTotalsBinder(rootView: View) {

    /**
     * Views are looked up once here and reused by every bind call.
     */
    var itemTotalValue: TextView = rootView.findViewById(R.id.text_item_total_value)
    var itemTotal: TextView = rootView.findViewById(R.id.text_item_total)
    var shippingRow: View = rootView.findViewById(R.id.shipping_row)
    var shippingValue: TextView = rootView.findViewById(R.id.text_shipping_value)
    var orderTotalValue: TextView = rootView.findViewById(R.id.text_order_total_value)
    var orderTotal: TextView = rootView.findViewById(R.id.text_order_total)
    var couponRow: View = rootView.findViewById(R.id.coupon_row)
    var couponTitle: TextView = rootView.findViewById(R.id.text_coupon_title)
    var couponValue: TextView = rootView.findViewById(R.id.text_coupon_value)
    var taxRow: View = rootView.findViewById(R.id.tax_row)
    var taxValue: TextView = rootView.findViewById(R.id.text_tax_value)
    /**
     * Nullable because the layout may lack the VAT row; bind skips all VAT handling when it is
     * null.
     */
    var vatRow: View? = rootView.findViewById(R.id.vat_row)
    /**
     * Assigned in init only when the matching view exists. bind reads vatValue and vatDescription
     * only inside the vatRow check, and reading either while unassigned throws.
     */
    lateinit var vatValue: TextView
    lateinit var vatDescription: TextView

    /**
     * Runs in declaration order, after the properties above and before the ones below.
     */
    init {
        rootView.findViewById<TextView?>(R.id.text_vat_value)?.let { vatValue = it }
        rootView.findViewById<TextView?>(R.id.text_vat_desc)?.let { vatDescription = it }
    }

    var discountRow: View = rootView.findViewById(R.id.discount_row)
    var discountValue: TextView = rootView.findViewById(R.id.text_discount_value)
    var giftRow: View = rootView.findViewById(R.id.row_gift)
    var giftwrapTotalValue: TextView = rootView.findViewById(R.id.text_giftwrap_total_value)

    fun bind(resources: Resources, receipt: Receipt) {
        // The labels are reset here because the VAT branch replaces them; without this, a later
        // receipt without VAT on the same views would keep the VAT wording.
        itemTotal.setText(R.string.item_total)

        itemTotalValue.text = receipt.totalPrice.format()

        // The gift wrap price shows only for receipts that need gift wrap.
        if (receipt.needsGiftWrap()) {
            showView(giftRow)
            giftwrapTotalValue.text = receipt.giftPrice.format()
        } else {
            hideView(giftRow)
        }

        orderTotal.setText(R.string.order_total)
        orderTotalValue.text = receipt.formattedGrandTotal
        val coupon = receipt.coupon
        // The coupon row starts visible and the strike-through is cleared, so only the branches
        // below decide them; only the free-shipping case strikes the shipping value through.
        showView(couponRow)
        shippingValue.paintFlags = shippingValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // Branches are checked in order: in-person hides the coupon row entirely, and no coupon
        // with no discount also hides it.
        if (receipt.isInPerson) {
            hideView(couponRow)
        } else if (coupon == null && !receipt.hasDiscount()) {
            hideView(couponRow)
        } else if (coupon != null && coupon.isFreeShipping) {
            shippingValue.paintFlags = shippingValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            couponValue.text = resources.getString(R.string.coupon_free_shipping)
            couponTitle.text = String.format(resources.getString(R.string.coupon_with_code), coupon.couponCode)
        } else if (coupon != null && coupon.isPercentDiscount) {
            couponValue.text = "- ${receipt.discountAmt.format()}"
            couponTitle.text = String.format(resources.getString(R.string.coupon_with_code_and_percentage), coupon.couponCode, coupon.percentDiscount.toString())
        } else {
            couponValue.text = "- " + receipt.discountAmt.format()
            if (coupon != null) {
                couponTitle.text = String.format(resources.getString(R.string.coupon_with_code), coupon.couponCode)
            } else {
                couponTitle.text = resources.getString(R.string.discount_label)
            }
        }

        // In-person orders hide the shipping row; otherwise it shows the total shipping cost.
        if (receipt.isInPerson) {
            hideView(shippingRow)
        } else {
            shippingValue.text = receipt.totalShippingCost.format()
            showView(shippingRow)
        }

        // compareTo(0) == 0 hides the tax row only for a total that is exactly zero.
        if (receipt.totalTaxCost.compareTo(0) == 0) {
            hideView(taxRow)
        } else {
            taxValue.text = receipt.totalTaxCost.format()
            showView(taxRow)
        }

        // Show VAT details and label the totals accordingly, unless the VAT is 0.
        if (vatRow != null) {
            // Zero VAT hides both the row and its description.
            if (receipt.totalVatCost.compareTo(0) == 0) {
                hideView(vatDescription)
                hideView(vatRow)
            } else {
                vatValue.text = receipt.totalVatCost.format()
                showView(vatRow)
                itemTotal.setText(R.string.item_total_excluding_vat)
                orderTotal.setText(R.string.order_total_including_vat)

                val config = AppConfig.getInstance()
                // The description link comes from config; without a linkVatLearnMoreFAQ value, the
                // description's text and visibility are left as they were.
                val faqUrl = config.configMap[ConfigKeys.linkVatLearnMoreFAQ]
                if (faqUrl != null) {
                    val formattedVatDescription = vatDescription.resources.getString(R.string.vat_desc_soe, faqUrl)
                    // The string is parsed as HTML, and LinkMovementMethod makes its links respond
                    // to taps.
                    vatDescription.text = Html.fromHtml(formattedVatDescription)
                    showView(vatDescription)
                    vatDescription.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        // In-person discounts get their own row because the coupon row is hidden for in-person
        // orders.
        if (receipt.isInPerson && receipt.hasDiscount()) { // show discount for in-person order
            val discountText = "- " + receipt.discountAmt.format()
            discountValue.text = discountText

            showView(discountRow)
        } else {
            hideView(discountRow)
        }
    }
}
