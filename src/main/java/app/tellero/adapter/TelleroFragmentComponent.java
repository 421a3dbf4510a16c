package app.tellero.adapter;

import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector builder for TelleroFragment; adds no members of its own.
 */
public abstract class TelleroFragmentComponent extends AndroidInjector.Builder<TelleroFragment> {
}
