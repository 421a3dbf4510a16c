/*
 * States of a processing-times load; only Loaded carries data, the fetched ShippingTimes list.
 */
package app.shipping.editor

import com.etsy.android.lib.models.ShippingTimes

sealed class ProcessingTimesState {
    object Idle : ProcessingTimesState()
    object Loading : ProcessingTimesState()
    class Loaded(val result: List<ShippingTimes>) : ProcessingTimesState()
}
