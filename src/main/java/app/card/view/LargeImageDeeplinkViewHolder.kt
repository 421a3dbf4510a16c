package app.card.view

import com.etsy.android.lib.models.apiv3.vespa.LargeImageDeeplinkCard

/**
 * A View Holder that provides a [LargeImageDeeplinkCard] into any row.
 */
class LargeImageDeeplinkViewHolder protected constructor() : BaseCardViewHolder<LargeImageDeeplinkCard>(null) {
    companion object {
        /**
         * Static for Java callers; invoking it always throws an exception.
         */
        @JvmStatic
        fun throwUnsupported() {
            throw NullPointerException()
        }
    }
}
