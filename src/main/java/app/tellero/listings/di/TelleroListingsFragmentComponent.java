package app.tellero.listings.di;

import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector builder for TelleroListingsFragment; adds no members of its own.
 */
public abstract class TelleroListingsFragmentComponent extends AndroidInjector.Builder<TelleroListingsFragment> {
}
