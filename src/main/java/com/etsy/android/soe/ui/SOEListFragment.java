/*
 * Base list fragment that tracks its host activity across the lifecycle. The field is set in
 * onAttach, onCreate and onActivityCreated and cleared in onDetach. The delegate's attach and
 * detach calls are paired with onAttach and onDetach. Menu creation is fixed so that icon styling
 * follows the subclass items.
 */
package com.etsy.android.soe.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.etsy.android.uikit.ui.core.TrackingBaseListFragment;

import androidx.fragment.app.FragmentActivity;

import app.etsy.di.BaseApplication;
import app.ui.nav.Navigator;
import app.sync.SoeHelpers;

@Deprecated
public abstract class SOEListFragment extends TrackingBaseListFragment {
    /**
     * Application context taken in onCreate, which stays usable after the activity goes away.
     */
    public Context appContext;
    public FragmentActivity hostActivity;

    @Override
    public void refresh() {}

    public boolean navigateUp() {
        if(hostActivity != null) {
            SoeHelpers.handleBackPress(hostActivity.getSupportFragmentManager(), Navigator.createFromContext(hostActivity));
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with delegate.detach in onDetach.
        delegate.attach();
        // The host activity must be an FragmentActivity, or this cast throws.
        hostActivity = (FragmentActivity)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onAttach has already run.
        appContext = getActivity().getApplicationContext();
        hostActivity = getActivity();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        onCreateMenuItems(menu, inflater);
        SoeHelpers.applyOptionsMenuIcons(BaseApplication.getInstance().getResources(), menu);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate.detach();
        // Cleared so that navigateUp returns false once the fragment is detached.
        hostActivity = null;
    }

    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
    }
}
