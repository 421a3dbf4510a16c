package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFieldFragment;

import dagger.android.AndroidInjector;

/**
 * Specialises AndroidInjector.Builder for EditListingFieldFragment and declares no members of its own.
 */
public abstract class EditListingFragmentAction extends AndroidInjector.Builder<EditListingFieldFragment> {
}
