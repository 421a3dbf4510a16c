/*
 * Empty abstract Dagger AndroidInjector builder bound to OverviewFragment.
 */
package app.dashboard;

import com.etsy.android.soe.ui.dashboard.OverviewFragment;

import dagger.android.AndroidInjector;

public abstract class OverviewFragmentHelper extends AndroidInjector.Builder<OverviewFragment> {
}
