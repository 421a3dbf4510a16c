package app.listing.linkphoto

import androidx.lifecycle.Observer
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosFragment
import com.etsy.android.lib.models.datatypes.EtsyId
import kotlin.Pair

class LinkPhotosPairObserver<T>(
        private val fragment: LinkPhotosFragment
): Observer<T> {
    /**
     * A null value is ignored. first must be a Pair<EtsyId, String> and second a String, or the
     * casts throw.
     */
    override fun onChanged(value: T) {
        (value as Pair<*, *>?)?.let { (first, second) ->
            LinkPhotosFragment.showVariationChangeDialog(
                    fragment,
                    first as Pair<EtsyId, String>,
                    second as String)
        }
    }
}
