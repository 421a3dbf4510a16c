/*
 * Dagger AndroidInjector builder type bound to ListingImageRecyclerFragment; it declares no
 * members of its own.
 */
package app.listing.images.edit;

import com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBoundTask extends AndroidInjector.Builder<ListingImageRecyclerFragment> {
}
