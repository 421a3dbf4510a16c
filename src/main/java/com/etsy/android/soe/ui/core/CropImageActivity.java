/*
 * Hosts a full-screen CropImageFragment. The fragment is added once, on a fresh start, with the
 * launching intent's extras as its arguments. After recreation the fragment manager restores it
 * instead.
 */
package com.etsy.android.soe.ui.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.nav.Navigator;
import app.shared.core.widgets.crop.CropImageFragment;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

/**
 * Container activity for {@link CropImageFragment}
 */
public class CropImageActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for the crop screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Queue up navigation commands.  If the savedInstanceState is non-null,
        // then the fragment manage will restore things automatically.
        if (savedInstanceState == null) {
            FragmentNavigator fragmentNavigator = Navigator.createFromContext(this)
                    .addFragment();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Without extras, the fragment gets whatever arguments the navigator already held.
                fragmentNavigator.arguments = extras;
            }
            // Tag under which the fragment manager registers the crop fragment.
            fragmentNavigator.tag = "crop_image_fragment";

            final Fragment cropImageFragment = new CropImageFragment();
            cropImageFragment.setArguments(fragmentNavigator.arguments);
            fragmentNavigator.navigate(cropImageFragment);
        }

        // The title is set on every creation, restores included.
        setTitle(R.string.crop_page_title);
    }
}
