/*
 * Forwards spinner selections to the owner's view model and skips repeat callbacks for the
 * position already selected.
 */
package app.listing.linkphoto

import android.view.View
import android.widget.AdapterView

class VariationSpinnerListener(val owner: LinkPhotosChooserView) : AdapterView.OnItemSelectedListener {
    /**
     * The value -1 means nothing is selected yet, so the first callback, even for position 0,
     * always reaches the view model.
     */
    var selectedPosition = -1

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (selectedPosition != position) {
            selectedPosition = position
            owner.viewModel.onOptionSelected(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
