/*
 * Base fragment that serves as a TrackerProvider by routing most tracking queries and every
 * lifecycle event through a single TrackingFragmentDelegate made for this instance. In each
 * lifecycle override the superclass callback runs before the delegate is told, so tracking work
 * always follows the platform's own handling of that event. Config and tracker getters hand back
 * fields held by the delegate, and the performance tracker is built by a factory.
 */
package com.etsy.android.uikit.ui.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.config.ConfigMap;
import app.log.AnalyticsTracker;
import app.log.AnalyticsTracker2;
import app.shared.base.core.tracking.TrackerFactory;
import app.log.TrackerProvider;
import app.logs.factory.PerformanceTracker;
import app.ui.fragment.BaseFragment;

public abstract class TrackingBaseFragment extends BaseFragment implements TrackerProvider {

    /**
     * Created along with the fragment and bound to it, so it exists before onAttach; it is public
     * and carries the tracking state shared by the overrides below.
     */
    public TrackingFragmentDelegate delegate = new TrackingFragmentDelegate(this);

    @Override
    public TrackerProvider getParentTracker() {
        return delegate.getParentTracker();
    }

    /**
     * Final, so no subclass can replace the delegate's path, though getTrackingName may still be
     * overridden.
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
