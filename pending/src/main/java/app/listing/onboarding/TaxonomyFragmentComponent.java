package app.listing.onboarding;

import com.etsy.android.soe.ui.fentevan.onboarding.TaxonomyNodeSelectionFragment;

import q.a.a;

/**
 * Component type bound to TaxonomyNodeSelectionFragment; it declares no members of its own.
 */
public abstract class TaxonomyFragmentComponent extends a.a_2<TaxonomyNodeSelectionFragment> {}
