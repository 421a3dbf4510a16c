/*
 * Abstract Dagger AndroidInjector builder type for AttributesOverviewFragment.
 */
package app.listing.attributes.overview;

import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewFragment;

import dagger.android.AndroidInjector;

public abstract class AttributesOverviewFragmentBase
    extends AndroidInjector.Builder<AttributesOverviewFragment> {}
