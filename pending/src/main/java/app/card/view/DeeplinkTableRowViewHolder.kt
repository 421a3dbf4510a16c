package app.card.view

import com.etsy.android.lib.models.apiv3.vespa.DeeplinkTableRow

class DeeplinkTableRowViewHolder protected constructor() : BaseCardViewHolder<DeeplinkTableRow>() {
    companion object {
        /**
         * Static for Java callers; invoking it always throws.
         */
        @JvmStatic
        fun throwUnsupported() {
            throw NullPointerException()
        }
    }
}
