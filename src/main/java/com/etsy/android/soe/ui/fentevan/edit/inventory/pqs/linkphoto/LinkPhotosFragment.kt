/*
 * Lets the user link each inventory variation to one of the given photos, then hands the result
 * back to the hosting activity. onCreateView inflates the layout and subscribes observers, tied to
 * the view lifecycle, to the view model's view state and selection events. onActivityCreated then
 * reads the listing id, inventory and variation images from the arguments, and on first creation
 * only loads them into the view model. Save sets result 1133 carrying the inventory and rebuilt
 * images. Up or Back with unsaved changes opens a discard-or-save dialog; Up without changes
 * cancels. viewModelFactory must be set before the view is created, because the lazy view model
 * reads it on first use.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import com.etsy.android.lib.models.VariationImage
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.soe.R
import com.etsy.android.soe.contentprovider.SOEProvider
import com.etsy.android.uikit.ui.core.TrackingBaseFragment
import app.di.network.ViewModelFactoryImpl
import app.listing.linkphoto.LinkPhotoState
import app.listing.linkphoto.LinkPhotosPairObserver
import app.listing.linkphoto.LinkPhotosStateObserver
import app.listing.linkphoto.LinkPhotosViewModel
import app.listing.linkphoto.LinkPhotosViewState
import app.listing.linkphoto.VariationCancelListener
import app.listing.linkphoto.VariationConfirmListener
import net.melsatia.Marker
import org.parceler.Parcels

/**
 * Fragment for variation-to-photo assignment. The fragment receives a listing id, the full inventory
 * stack, and a list of variation images. It uses a data model to cross the data for the user to assign
 * each variation to one of the input images.
 */
class LinkPhotosFragment : TrackingBaseFragment(), Marker {
    
    /**
     * Created on first access, which is in onCreateView. It is scoped to this fragment, so the
     * same instance and its fields survive configuration changes.
     */
    private val viewModel: LinkPhotosViewModel by lazy {
        val viewModelProviders = ViewModelProviders.of(this, viewModelFactory)
        viewModelProviders.get(LinkPhotosViewModel::class.java)
    }
    /**
     * Assigned in onCreateView from link_photos_container.
     */
    lateinit var container: FrameLayout
    lateinit var viewModelFactory: ViewModelFactoryImpl
    /**
     * Unwrapped from the arguments on every onActivityCreated and wrapped back into the result
     * intent by saveAndFinish.
     */
    lateinit var inventory: EditableInventoryValue
    
    
    override fun getTrackingName(): String {
        return "link_photos"
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments. Reads the keys
     * listing_id_string, inventory and variation_images.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = getActivity()
        if (activity != null) {
            activity.title = getString(R.string.link_photos_title)
        }
        setHasOptionsMenu(true)
        
        /*
         * Setup this model\view with the data passed in from the Activity or parent View
         */
        val args = getArguments()
        if (args == null) {
            val msg = "Fragment $this does not have any arguments."
            throw IllegalStateException(msg)
        }
        // A missing listing id fails here with a NullPointerException.
        val listingId = args!!.getString("listing_id_string")!!
        inventory = Parcels.unwrap(args!!.getParcelable<Parcelable>("inventory"))
        val selectedImages = Parcels.unwrap<List<VariationImage>>(args!!.getParcelable<Parcelable>("variation_images"))
        viewModel.tracker = analyticsTracker
        // Only on first creation; after recreation the retained view model already holds this
        // data, and the observer is not registered again.
        if (savedInstanceState == null) {
            /*
             * Creating and setting the view state for the first frame
             */
            val inventoryProperties = inventory!!.inventoryProperties
            viewModel.listingId =listingId
            viewModel.inventory = inventory
            viewModel.variationImages = selectedImages
            // One (propertyId, propertyName) pair per inventory property, in the inventory's
            // order.
            viewModel.propertyOptions = inventoryProperties.map { property -> property.propertyId to property.propertyName }
            // Must follow the previous line, because the chooser is built from propertyOptions.
            viewModel.chooserItem = LinkPhotoState.LinkPhotoChooser(viewModel.propertyOptions)
            // The view model's fields are all set before the first view state is produced and
            // before the listing images load.
            viewModel.updateViewState()
            viewModel.loadListingImages()

            // Watch the provider for image changes
            requireContext().contentResolver.registerContentObserver(SOEProvider.ImagesUri.contentUri, true, viewModel!!.imageObserver)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_action_bar, menu)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        
        val inflate = layoutInflater.inflate(R.layout.fragment_link_photos, viewGroup, false)
        inflate.findViewById<NestedScrollView>(R.id.link_photos_scroll_view)
        container = inflate.findViewById(R.id.link_photos_container)

        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and are
        // attached again for each new view.
        viewModel.viewState.observe(viewLifecycleOwner, LinkPhotosStateObserver(this))
        viewModel.selectionEvent.observe(viewLifecycleOwner, LinkPhotosPairObserver(this))



        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true for Up and Save, which are handled here, and false for any other item so the
     * default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home ->  {
                // Respond to the action bar's Up/Home button
                if (viewModel!!.hasChanges()) {
                    showDiscardDialog()
                }else {
                    val activity = getActivity()
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                }
                true
            }
            R.id.menu_save -> {
                saveAndFinish()
                true
            }
            else -> false
        }
    }

    /**
     * Returning true consumes Back while the discard dialog is shown. Without changes it returns
     * false, ignoring the super result, so Back closes normally.
     */
    override fun shouldCloseOnBack(): Boolean {
        if (viewModel!!.hasChanges()) {
            showDiscardDialog()
            return true
        }
        super.shouldCloseOnBack()
        return false
    }

    /**
     * The positive button discards and cancels; the negative button saves and finishes.
     */
    private fun showDiscardDialog() {
        analyticsTracker.logEvent("variation_photos_discards", null)
        val builder = AlertDialog.Builder(requireContext(), R.style.SavePrompt)
        builder.setTitle(R.string.save_prompt_title)
        builder.setMessage(R.string.save_prompt_message)
        builder.setPositiveButton(R.string.discard) { dialog, id -> finishWithCancel(this@LinkPhotosFragment) }
        builder.setNegativeButton(R.string.save) { dialog, id -> saveAndFinishFromDialog(this@LinkPhotosFragment) }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Logs the save event even when the fragment is detached, but sets a result and finishes only
     * when an activity is present.
     */
    private fun saveAndFinish() {
        analyticsTracker.logEvent("variation_photos_saved", null)
        val activity = getActivity()
        if (activity != null) {
            val data = Intent()
            data.putExtra("inventory", Parcels.wrap(inventory))
            data.putExtra("variation_images", Parcels.wrap<List<*>>(viewModel.buildVariationImages()))
            // Result code 1133 with the edited inventory and the image list built by the view
            // model.
            activity.setResult(1133, data)
            activity.finish()
        }
    }

    companion object {

        /**
         * Cancels and closes the host activity, or does nothing when the fragment is detached.
         */
        private fun finishWithCancel(linkPhotosFragment: LinkPhotosFragment) {
            val activity = linkPhotosFragment.getActivity()
            if (activity != null) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }

        /**
         * Gives other classes access to the private view model; code in the companion can read
         * private members.
         */
        fun viewModelFor(linkPhotosFragment: LinkPhotosFragment) = linkPhotosFragment.viewModel


        /**
         * The message embeds selectedVariationName. Continue hands the fragment and the (id, name)
         * pair to VariationConfirmListener, and Cancel hands the fragment to
         * VariationCancelListener.
         */
        internal fun showVariationChangeDialog(linkPhotosFragment: LinkPhotosFragment, pair: Pair<EtsyId, String>, selectedVariationName: String) {
            val message = linkPhotosFragment.getString(R.string.confirm_variation_change_message, selectedVariationName)
            val builder = AlertDialog.Builder(linkPhotosFragment.requireContext(), R.style.SavePrompt)
            builder.setTitle(R.string.confirm_variation_change_title)
            builder.setMessage(message)
            builder.setPositiveButton("Continue", VariationConfirmListener(linkPhotosFragment, pair))
            builder.setNegativeButton(R.string.cancel, VariationCancelListener(linkPhotosFragment))
            val dialog = builder.create()
            dialog.show()
        }

        /**
         * Lets the dialog lambda reach the private saveAndFinish.
         */
        private fun saveAndFinishFromDialog(linkPhotosFragment: LinkPhotosFragment) {
            linkPhotosFragment.saveAndFinish()
        }
    }
}
