package app.listing.filter;

import com.etsy.android.soe.ui.fentevan.filters.FilterFragment;

import q.a.a;

/**
 * Component type bound to FilterFragment; it declares no members of its own.
 */
public abstract class FilterFragmentComponent extends a.a_2<FilterFragment> {}
