/*
 * Base fragment that keeps a reference to its host activity, offers back navigation through the
 * shared helper, and fixes options-menu creation so that subclasses add items in onCreateMenuItems
 * and the app's icon styling is then applied to the whole menu.
 */
package com.etsy.android.soe.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import androidx.fragment.app.FragmentActivity;

import app.etsy.di.BaseApplication;
import app.ui.nav.Navigator;
import app.sync.SoeHelpers;

public class SOEFragment extends TrackingBaseFragment {
    public FragmentActivity hostActivity;

    /**
     * Returns true after handing back handling to SoeHelpers with the activity's fragment manager
     * and a navigator built from it; returns false when there is no host activity.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        onCreateMenuItems(menu, inflater);
        SoeHelpers.applyOptionsMenuIcons(BaseApplication.getInstance().getResources(), menu);
    }

    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
    }

}
