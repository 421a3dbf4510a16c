/*
 * On confirm, logs the event and passes the chosen pair's position in propertyOptions to
 * selectOption. The generic cast is unchecked, and indexOf yields -1 when no equal pair exists.
 */
package app.listing.linkphoto

import android.content.DialogInterface
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosFragment
import com.etsy.android.lib.models.datatypes.EtsyId
import kotlin.Pair

class VariationConfirmListener(
        private val fragment: LinkPhotosFragment,
        private val variation: Pair<*, *>
): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.delegate.analyticsTracker.track("change_variation_confirm", null)
        with(LinkPhotosFragment.viewModelFor(fragment)) {
            selectOption(propertyOptions.indexOf(variation as Pair<EtsyId, String>))
        }
    }
}
