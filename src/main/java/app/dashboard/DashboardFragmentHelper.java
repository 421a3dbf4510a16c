/*
 * Empty abstract Dagger AndroidInjector builder bound to DashboardFragment.
 */
package app.dashboard;

import com.etsy.android.soe.ui.dashboard.DashboardFragment;

import dagger.android.AndroidInjector;

public abstract class DashboardFragmentHelper extends AndroidInjector.Builder<DashboardFragment> {
}
