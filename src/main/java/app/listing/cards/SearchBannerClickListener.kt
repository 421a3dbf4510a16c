/*
 * Click listener that logs the banner's analytics name, then opens the banner's deep link when the
 * holder's click handler is a BannerBinder.
 */
package app.listing.cards

import android.view.View
import app.home.action.BannerBinder
import com.etsy.android.lib.models.apiv3.SearchBannerMessage

class SearchBannerClickListener(val owner: SearchBannerViewHolder,
                                val message: SearchBannerMessage?) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null message or analytics name is tracked as an empty string.
        owner.tracker.track(message?.displayFormat?.analyticsName ?: "", null)
        val handler = owner.clickHandler
        if (handler is BannerBinder) {
            (handler as BannerBinder)
                .openDeepLink(message?.deeplink ?: "", false, null);
        }
    }
}
