/*
 * Holds the state of a screen that links listing images to the values of one inventory property.
 * loadListingImages loads saved and uploading images together off the main thread. On the first
 * load it restores the selected property and value links from variationImages, and updateViewState
 * then publishes the rows through viewState. listingId, inventory, chooserItem, propertyOptions
 * and variationImages must be set before loading starts. When the property changes while value
 * links exist, selectionEvent is emitted instead of switching, and a later selectOption call
 * performs the switch.
 */
package app.listing.linkphoto

import android.database.ContentObserver
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listing.linkphoto.LinkPhotoState.LinkPhotoChooser
import app.listing.linkphoto.LinkPhotoState.LinkPhotoEmpty
import app.listing.linkphoto.LinkPhotoState.LinkPhotoIdle
import app.listing.linkphoto.LinkPhotoState.LinkPhotoImageSelect
import app.listing.linkphoto.LinkPhotoState.LinkPhotoOption
import app.log.AnalyticsTracker2
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.lib.models.VariationImage
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue
import com.etsy.android.lib.models.apiv3.editable.getIndexFromInventoryValue
import com.etsy.android.lib.models.apiv3.editable.getInventoryValueFromOrder
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

/**
 * imageFetcher supplies the app whose contentResolver is used in onCleared, and it is passed to
 * both image loaders.
 */
class LinkPhotosViewModel(private val imageFetcher: AppHolder) : ViewModel() {
    lateinit var listingId: String
    lateinit var inventory: EditableInventoryValue
    lateinit var chooserItem: LinkPhotoChooser
    var selectedProperty: Pair<EtsyId, String>? = null
    var selectedValue: LinkPhotoOption? = null
    var tracker: AnalyticsTracker2? = null

    private val mutableViewState = MutableLiveData<LinkPhotosViewState>()
    val viewState: LiveData<LinkPhotosViewState> = mutableViewState

    /**
     * The pair holds the newly chosen property and the label (second) of the property currently
     * selected.
     */
    private val mutableSelectionEvent = MutableLiveData<Pair<Pair<EtsyId, String>, String>>()
    val selectionEvent: LiveData<Pair<Pair<EtsyId, String>, String>> = mutableSelectionEvent

    /**
     * Links are restored from variationImages only on the first successful load, so later reloads
     * keep the user's edits.
     */
    var isFirstLoad = true

    var propertyOptions: List<Pair<EtsyId, String>> = emptyList()
    var valueItems: List<LinkPhotoOption> = emptyList()

    var listingImages: List<ListingImage> = emptyList()
    var syncingImages: List<ListingImage> = emptyList()

    var variationImages: List<VariationImage> = emptyList()

    private val disposables = CompositeDisposable()

    /**
     * A change clears pending loads before reloading, so an older load cannot overwrite a newer
     * result.
     */
    val imageObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            disposables.clear()
            loadListingImages()
        }
    }

    override fun onCleared() {
        disposables.dispose()
        imageFetcher.app.contentResolver.unregisterContentObserver(imageObserver)
    }

    fun updateViewState() {
        // Nothing is published until chooserItem is set, because it is always the first row.
        if (!::chooserItem.isInitialized) return
        val currentItems = mutableListOf<LinkPhotoState>(chooserItem)
        if (selectedProperty != null) {
            currentItems.add(LinkPhotoEmpty)
            if (syncingImages.isNotEmpty()) {
                currentItems.add(LinkPhotoIdle)
            }
            valueItems.forEach { item ->
                currentItems.add(item)
                // The image picker follows only the selected value: with values S, M, L and M
                // selected, the rows are chooser, empty, S, M, picker, L.
                if (item == selectedValue) {
                    currentItems.add(LinkPhotoImageSelect(listingImages, syncingImages, item.linkedImage))
                }
            }
        }
        mutableViewState.value = LinkPhotosViewState(currentItems)
    }

    /**
     * Returns an empty list when no property has this id or when its inventoryValues is null.
     */
    fun buildValueItems(id: EtsyId): List<LinkPhotoOption> {
        inventory.inventoryProperties.find { it.propertyId == id }?.also { property ->
            return property.inventoryValues?.map { LinkPhotoOption(it) } ?: emptyList()
        }
        return emptyList()
    }

    /**
     * Only values with a linkedImage produce an entry, and order is one-based, so the value at
     * inventory index 0 gets order 1.
     */
    fun buildVariationImages(): List<VariationImage> = mutableListOf<VariationImage>().apply {
        val property = selectedProperty
        if (property != null) {
            val propertyId = property.first
            valueItems.forEach { item ->
                item.linkedImage?.also { image ->
                    add(
                        VariationImage(
                            propertyId = propertyId.idAsLong,
                            order = inventory.getIndexFromInventoryValue(item.inventoryValue.value) + 1,
                            imageId = image.imageId.idAsLong,
                            valueId = item.inventoryValue.valueId.idAsLong,
                            value = item.inventoryValue.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Compares by size and containment, so the same links in a different order count as unchanged.
     */
    fun hasChanges(): Boolean {
        val images = buildVariationImages()
        return images.size != variationImages.size || images.any { !variationImages.contains(it) }
    }

    //load saved and syncing listing images
    fun loadListingImages() {
        // Both loaders run on the io scheduler, and zipWith emits a single pair only after both
        // succeed. Errors go to the empty consumer, which leaves the current state as it is.
        val savedImages: Single<List<ListingImage>> = Single.create(ListingImagesLoader(imageFetcher, listingId))
        val uploadingImages: Single<List<ListingImage>> = Single.create(UploadingImagesLoader(imageFetcher, listingId))
        val merge = savedImages.zipWith(uploadingImages)
        merge.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val (saved, uploading) = it
                listingImages = saved
                syncingImages = uploading
                if (isFirstLoad) {
                    // Only the first variation image's propertyId picks the property, and every
                    // variation is then matched against that property's values.
                    variationImages
                        .firstOrNull()
                        ?.also { image ->
                            image.propertyId?.also { rawPropertyId ->
                                val propertyId = EtsyId(rawPropertyId)
                                val property = propertyOptions.find { it.first == propertyId }
                                selectedProperty = property
                                property?.also {
                                    val index = propertyOptions.indexOf(it)
                                    chooserItem.selection = index
                                    val items = buildValueItems(propertyId)

                                    variationImages.forEach { variation ->
                                        variation.imageId?.also { rawImageId ->
                                            val imageId = EtsyId(rawImageId)
                                            // A variation whose image is not among the saved
                                            // listing images is skipped, so images that are still
                                            // uploading are not relinked.
                                            val listingImage = listingImages.find { it.imageId == imageId }
                                            listingImage?.also {
                                                // A non-null order is matched through the inventory
                                                // value at that order, and valueId is used only when
                                                // order is null. A non-null order that matches
                                                // nothing does not fall back to valueId.
                                                variation.order
                                                    ?.also { order ->
                                                        val linkedValue = inventory.getInventoryValueFromOrder(order)
                                                        items.find { it.inventoryValue.id == linkedValue.id }
                                                            ?.apply {
                                                                linkedImage = it
                                                            }
                                                    }
                                                    ?: variation.valueId?.also { rawValueId ->
                                                        val valueId = EtsyId(rawValueId)
                                                        items.find { it.inventoryValue.valueId == valueId }
                                                            ?.apply {
                                                                linkedImage = it
                                                            }
                                                    }
                                            }
                                        }
                                    }
                                    // valueItems is replaced only when the property was found;
                                    // otherwise selectedProperty stays null and no value rows are
                                    // shown.
                                    valueItems = items
                                }
                            }
                        }
                    isFirstLoad = false
                }
                // Runs on every load, so a reload refreshes the saved and uploading lists shown in
                // the picker.
                updateViewState()
            }, Consumer<Throwable> { })
            .apply { disposables.add(this) }
    }

    fun onOptionSelected(optionIndex: Int) {
        tracker?.track("variation_selected", null)
        // optionIndex must lie inside propertyOptions, or this throws IndexOutOfBoundsException.
        val option = propertyOptions[optionIndex]
        // Switching away from a property that has any linked value raises selectionEvent instead.
        // Otherwise the option is applied at once.
        if (selectedProperty != null
                && option != selectedProperty
                && valueItems.any { it.linkedImage != null }) {
            selectedProperty?.also {
                mutableSelectionEvent.value = Pair(propertyOptions[optionIndex],
                        it.second)
            }
        } else {
            selectOption(optionIndex)
        }
    }

    /**
     * Choosing the current property again does nothing and keeps its links. A different property
     * rebuilds valueItems from the inventory, which drops the old links.
     */
    fun selectOption(optionIndex: Int) {
        propertyOptions[optionIndex].also { newOption ->
            if (newOption != selectedProperty) {
                selectedProperty = newOption
                valueItems = buildValueItems(newOption.first)
                chooserItem.selection = optionIndex
                updateViewState()
            }
        }
    }
}
