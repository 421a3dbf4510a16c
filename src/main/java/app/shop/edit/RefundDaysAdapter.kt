/*
 * Serves items from its own RefundDays list rather than ArrayAdapter's storage, so count, item and
 * position all read refundDays.
 */
package app.shop.edit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.util.inflateView

class RefundDaysAdapter(
    context: Context,
    private val layoutResId: Int,
    private val dropDownLayoutResId: Int,
    private val refundDays: List<RefundDays>
) : ArrayAdapter<RefundDays>(context, layoutResId) {
    override fun getCount() = refundDays.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A reused view keeps its layout, and its root must be a TextView or the cast throws.
        val view = convertView ?: parent.inflateView(dropDownLayoutResId)
        (view as TextView).text = refundDays[position].text
        return view
    }

    override fun getItem(position: Int) = refundDays[position]

    /**
     * Matching uses data-class equality on text and days. For example, RefundDays("14 days", 14)
     * in a 7-then-14 list gives 1, and an absent item gives -1.
     */
    override fun getPosition(item: RefundDays?) = refundDays.indexOf(item)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: parent.inflateView(layoutResId)
        (view as TextView).text = refundDays[position].text
        return view
    }
}
