package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.RenewalManagementFragment;

import dagger.android.AndroidInjector;

/**
 * Specialises AndroidInjector.Builder for RenewalManagementFragment and declares no members of its own.
 */
public abstract class RenewalFragmentAction extends AndroidInjector.Builder<RenewalManagementFragment> {
}
