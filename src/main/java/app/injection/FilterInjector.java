/*
 * Declares an AndroidInjector builder type for FilterActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.filters.FilterActivity;

public abstract class FilterInjector extends dagger.android.AndroidInjector.Builder<FilterActivity> {}
