/*
 * Pairs a listing image with the loading state it is in.
 */
package app.listing.linkphoto

import com.etsy.android.lib.models.ListingImage
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LoadingState

data class LoadingStateImage(val image: ListingImage, val state: LoadingState)
