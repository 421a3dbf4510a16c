package app.listing.images.edit;

import com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment;

import q.a.a;

/**
 * Subclasses are bound to ListingImageRecyclerFragment; this class declares nothing itself.
 */
public abstract class FragmentBoundTask extends a.a_2<ListingImageRecyclerFragment> {
}
