/*
 * Attaches a SocialContentCreatorFragment on a fresh start, passing along every extra from the
 * launching intent as the fragment's arguments, then sets the screen title on every creation.
 */
package com.etsy.android.soe.ui.socialcontentcreator.contentcreator;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.nav.Navigator;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;

public class SocialContentCreatorActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null savedInstanceState means this is not a recreation, so the fragment is added only
        // once per fresh start and not again when the activity is rebuilt.
        if (savedInstanceState == null) {
            Intent callerIntent = getIntent();
            FragmentNavigator fragmentNavigator = Navigator.createFromContext(this).addFragment();
            Bundle extras = callerIntent.getExtras();
            Fragment fragment = new SocialContentCreatorFragment();
            fragmentNavigator.arguments.putAll(extras);
            fragment.setArguments(fragmentNavigator.arguments);
            fragmentNavigator.navigate(fragment);
        }
        setTitle(R.string.social_content_creator);
        getWindow().getDecorView().sendAccessibilityEvent(32768);
    }
}
