package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;

import q.a.a;

/**
 * Specialises a.a_2 for IMEditListingFragment and declares no members of its own.
 */
public abstract class IMEditListingFragmentAction extends a.a_2<IMEditListingFragment> {
}
