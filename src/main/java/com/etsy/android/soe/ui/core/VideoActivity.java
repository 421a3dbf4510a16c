/*
 * Hosts a VideoFragment that plays the URL from the launching intent's "video_url" extra, after
 * running ImageViewerSetup.init on every creation.
 */
package com.etsy.android.soe.ui.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;
import com.etsy.android.uikit.ui.core.VideoFragment;

import app.ui.nav.Navigator;

public class VideoActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageViewerSetup.init();
        // This runs only on first creation, because on recreation the fragment manager restores
        // the fragment it already holds and adding it again would duplicate it.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            String videoUrl = getIntent().getStringExtra("video_url");
            Fragment fragment = new VideoFragment();
            navigator.arguments.putString("video_url", videoUrl);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }

}
