/*
 * Renders one variation value as a clickable row and toggles it as the view model's selected
 * value. bind stores the option and view model that onClick later reads, sets the name text and
 * swaps in the linked image when one exists. It also turns the affordance icon 180 degrees when
 * this row is the selected one. A click flips selectedValue between this option and null, records
 * the matching tracker event and asks the view model to rebuild the view state.
 */
package app.listing.linkphoto

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosImage

class LinkPhotosOptionView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {
    lateinit var option: LinkPhotoState.LinkPhotoOption
    lateinit var viewModel: LinkPhotosViewModel
    private val defaultImage: ImageView by lazy { findViewById<ImageView>(R.id.no_image) }
    private val linkedImage: LinkPhotosImage by lazy { findViewById<LinkPhotosImage>(R.id.full_image) }
    private val variationName: TextView by lazy { findViewById<TextView>(R.id.variation_text) }
    private val affordanceImage: ImageView by lazy { findViewById<ImageView>(R.id.affordance_indicator) }

    init {
        inflate(context, R.layout.view_link_photos_option, this)

        val padding = resources.getDimension(R.dimen.padding_medium).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Clicks before bind throw, because onClick reads the lateinit option and viewModel.
        setOnClickListener(this)
    }

    fun bind(
        item: LinkPhotoState.LinkPhotoOption,
        viewModel: LinkPhotosViewModel
    ) {
        option = item
        this.viewModel = viewModel

        // Setup the name of the variation
        variationName.text = item.inventoryValue.value

        // Update the image based on link state
        item.linkedImage?.let { image ->
            defaultImage.visibility = View.GONE
            // With no linked image, visibilities stay as inflated, so the default image remains
            // shown.
            linkedImage.visibility = View.VISIBLE
            linkedImage.bindImage(image)
        }

        // Update the affordance
        if (item == viewModel.selectedValue) {
            affordanceImage.rotation = 180f
        } else {
            affordanceImage.rotation = 0f
        }
    }

    // Handle clicks to determine which link option has been selected
    override fun onClick(view: View) {
        Log.d("LinkPhotos", "Clicked on option: $option")
        // Equality with the current selection decides the toggle. Clicking the already selected
        // row clears it to null, and clicking any other row replaces the previous selection.
        viewModel.selectedValue = if (option == viewModel.selectedValue) {
            viewModel.tracker?.track("variation_option_deselected", null)
            null
        } else {
            viewModel.tracker?.track("variation_option_selected", null)
            option
        }
        viewModel.updateViewState()
    }
}
