package app.injection;

import com.etsy.android.soe.ui.fentevan.filters.FilterActivity;

/**
 * Declares nothing itself; everything is inherited from a_2, typed to FilterActivity.
 */
public abstract class FilterInjector extends q.a.a.a_2<FilterActivity> {}
