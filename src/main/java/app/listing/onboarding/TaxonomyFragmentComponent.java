/*
 * Dagger builder that injects the taxonomy node selection fragment through AndroidInjector.
 */
package app.listing.onboarding;

import com.etsy.android.soe.ui.fentevan.onboarding.TaxonomyNodeSelectionFragment;

import dagger.android.AndroidInjector;

public abstract class TaxonomyFragmentComponent extends AndroidInjector.Builder<TaxonomyNodeSelectionFragment> {}
