/*
 * Abstract Dagger AndroidInjector builder for TelleroListingsActivity, declaring no members of its
 * own.
 */
package app.injection;

import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsActivity;

import dagger.android.AndroidInjector;

public abstract class TelleroListingsActivityBuilder extends AndroidInjector.Builder<TelleroListingsActivity> {}
