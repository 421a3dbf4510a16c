/*
 * Shows the variation choice for the link-photos flow. bind fills the spinner with the second
 * element of each variation pair, then either restores a stored selection or waits for a pick.
 * With several variations the spinner is used; with one, a text line replaces it. The single
 * VariationSpinnerListener instance is attached after binding and detached around programmatic
 * selection. The inflate in init must run before the lazy view lookups are first read.
 */
package app.listing.linkphoto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.etsy.android.soe.R
import com.etsy.android.uikit.view.ZeroSpinner

class LinkPhotosChooserView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Set by bind. It is lateinit, so reading it before bind throws.
     */
    lateinit var viewModel: LinkPhotosViewModel
    private val variationSpinner: ZeroSpinner by lazy { findViewById<ZeroSpinner>(R.id.variation_selector_spinner) }
    private val singleVariationText: TextView by lazy { findViewById<TextView>(R.id.variation_selector_text) }
    private val itemSelectionListener = VariationSpinnerListener(this)

    init {
        inflate(context, R.layout.view_link_photos_chooser, this)

        val padding = resources.getDimension(R.dimen.padding_medium).toInt()
        setPadding(padding, 0, padding, 0)
        orientation = LinearLayout.VERTICAL
    }

    fun bind(
        item: LinkPhotoState.LinkPhotoChooser,
        viewModel: LinkPhotosViewModel
    ) {
        this.viewModel = viewModel
        val adapter = ArrayAdapter(context, R.layout.list_item_shop_edit_field, item.variations.map { it.second })
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        variationSpinner.adapter = adapter

        val selection = item.selection
        if (selection == null) {
            variationSpinner.setOnItemSelectedListener(itemSelectionListener)

            if (item.variations.size > 1) {
                variationSpinner.visibility = View.VISIBLE
                variationSpinner.setPromptTextViewResource(R.layout.view_link_photo_chooser_hint)
                variationSpinner.setPromptId(R.string.choose_variation_dropdown_default)
                singleVariationText.visibility = View.GONE
            } else {
                singleVariationText.visibility = View.VISIBLE
                singleVariationText.text = item.variations[0].second
                // This branch expects at least one variation, so an empty list throws at index 0.
                // With exactly one entry and no selection yet, index 0 is reported to the view
                // model at once because there is nothing to pick.
                viewModel.onOptionSelected(0)
                variationSpinner.visibility = View.GONE
            }

        } else {
            if (item.variations.size > 1) {
                // The listener is removed before setSelection and put back afterwards, so it is
                // not attached while the stored index is applied.
                variationSpinner.setOnItemSelectedListener(null)
                variationSpinner.setSelection(selection, false)
                variationSpinner.setOnItemSelectedListener(itemSelectionListener)
                singleVariationText.visibility = View.GONE
            } else {
                singleVariationText.visibility = View.VISIBLE
                // With a single variation, the stored selection must be 0 or this index throws.
                singleVariationText.text = item.variations[selection].second
                variationSpinner.visibility = View.GONE
            }
        }
    }
}
