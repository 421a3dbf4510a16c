/*
 * Abstract Dagger AndroidInjector builder for PartnersEditListingFragment, with no members of its
 * own.
 */
package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment;

import dagger.android.AndroidInjector;

public abstract class PartnersFragmentHandler extends AndroidInjector.Builder<PartnersEditListingFragment> {
}
