/*
 * Base dialog fragment that acts as a TrackerProvider by passing most tracking queries and every
 * lifecycle callback to one TrackingFragmentDelegate built around this instance. Each lifecycle
 * override runs the superclass callback first and only then notifies the delegate, so the delegate
 * always sees state the platform has already updated. The tracker and config getters read fields
 * straight off that delegate, while the performance tracker comes from a factory instead.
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
import app.ui.fragment.BaseDialogFragment;

public abstract class TrackingBaseDialogFragment extends BaseDialogFragment implements TrackerProvider {

    /**
     * Built during construction with this fragment, before any lifecycle callback runs; it is
     * public and holds the tracking state that the overrides below read or update.
     */
    public TrackingFragmentDelegate delegate = new TrackingFragmentDelegate(this);

    @Override
    public TrackerProvider getParentTracker() {
        return delegate.getParentTracker();
    }

    /**
     * Final, so subclasses always report the delegate's path; getTrackingName, by contrast, stays
     * open to override.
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
