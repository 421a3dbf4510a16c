/*
 * On cancel, logs the event and resets the chooser's selection to the index of the current
 * selectedProperty in propertyOptions, which is -1 if absent. It then re-renders the view state.
 */
package app.listing.linkphoto

import android.content.DialogInterface
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosFragment

class VariationCancelListener(private val fragment: LinkPhotosFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.delegate.analyticsTracker.track("change_variation_cancel", null)
        LinkPhotosFragment.viewModelFor(fragment).apply {
            val currentVariation = propertyOptions.indexOf(selectedProperty)
            chooserItem.selection = currentVariation
            updateViewState()
        }
    }
}
