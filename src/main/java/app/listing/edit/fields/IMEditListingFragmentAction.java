package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;

import dagger.android.AndroidInjector;

/**
 * Specialises AndroidInjector.Builder for IMEditListingFragment and declares no members of its own.
 */
public abstract class IMEditListingFragmentAction extends AndroidInjector.Builder<IMEditListingFragment> {
}
