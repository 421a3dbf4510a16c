/*
 * Dagger builder that injects the filter fragment through AndroidInjector.
 */
package app.listing.filter;

import com.etsy.android.soe.ui.fentevan.filters.FilterFragment;

import dagger.android.AndroidInjector;

public abstract class FilterFragmentComponent extends AndroidInjector.Builder<FilterFragment> {}
