/*
 * A focus listener for a price EditText. It forwards every focus change to the callback; then, on
 * gaining focus, it fills an empty field with a zero amount in the activity's currency.
 */
package app.customorder.listing

import android.view.View
import android.widget.EditText
import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity

class PriceFocusListener(val activity: CustomOrderListingActivity,
                         val callback: (View, Boolean) -> Unit) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        callback.invoke(v, hasFocus)

        when {
            hasFocus -> {
                // The listener must be attached to an EditText; the cast throws otherwise.
                val priceField = v as EditText
                when {
                    priceField.text.isEmpty() ->
                        priceField.setText(activity.moneyFactory()
                                .create("0", activity.currencyProvider().currencyCode()).format())
                }
            }
        }
    }
}
