/*
 * Deprecated base for list fragments that acts as a TrackerProvider by sending most tracking
 * queries and every lifecycle callback to one TrackingFragmentDelegate built around this instance.
 * Each override calls the superclass first and the delegate afterwards, so the delegate always
 * sees the platform's updated state. Teardown in onDestroy also cancels outstanding request work
 * before the delegate is destroyed. Config and tracker getters read the delegate's fields, and the
 * performance tracker comes from a factory.
 */
package com.etsy.android.uikit.ui.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.config.ConfigMap;
import app.di.network.ServiceLocator;
import app.log.AnalyticsTracker;
import app.log.AnalyticsTracker2;
import app.shared.base.core.tracking.TrackerFactory;
import app.log.TrackerProvider;
import app.logs.factory.PerformanceTracker;
import app.ui.fragment.LegacyListFragment;

/**
 * Super class for list fragments that are aware of our logging system.
 */
@Deprecated
public abstract class TrackingBaseListFragment extends LegacyListFragment implements TrackerProvider {

    /**
     * Created with the fragment and tied to it before any callback runs; it is public and keeps
     * the tracking state the overrides share.
     */
    public TrackingFragmentDelegate delegate = new TrackingFragmentDelegate(this);

    @Override
    public TrackerProvider getParentTracker() {
        return delegate.getParentTracker();
    }

    /**
     * Final, so subclasses keep the delegate's path while getTrackingName stays overridable.
     */
    @Override
    public final String getTrackingPath() {
        return delegate.getTrackingPath();
    }

    @Override
    public String getTrackingName() {
        return delegate.getTrackingName();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.attach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.create(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the superclass has finished, asks the shared request queue to cancel what it holds
        // under this fragment, then cancels what requestTracker has recorded, and only then
        // destroys the delegate.
        ServiceLocator.requestManager.queue.cancelAll(this);
        requestTracker.cancelAll();
        delegate.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.saveState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        delegate.stop();
    }

    @Override
    public ConfigMap getConfigMap() {
        return delegate.analyticsTracker.configProvider;
    }

    @Override
    public Context getTrackingContext() {
        return delegate.getTrackingContext();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.setUserVisible(isVisibleToUser);
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
        return delegate.analyticsTracker;
    }

    /**
     * Set in onCreate, so it must not be read before that.
     */
    @Override
    public AnalyticsTracker getTracker() {
        return delegate.getAnalyticsContext();
    }

    @Override
    public PerformanceTracker getPerformanceTracker() {
        return TrackerFactory.create(this);
    }

}
