/*
 * View holder typed for DeeplinkTableRow items; its static throwUnsupported helper throws
 * NullPointerException whenever it is called.
 */
package app.card.view

import android.view.View
import com.etsy.android.lib.models.apiv3.vespa.DeeplinkTableRow

class DeeplinkTableRowViewHolder protected constructor(itemView: View) : BaseCardViewHolder<DeeplinkTableRow>(itemView) {
    companion object {
        @JvmStatic
        fun throwUnsupported() {
            throw NullPointerException()
        }
    }
}
