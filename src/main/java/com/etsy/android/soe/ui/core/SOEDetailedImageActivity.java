/*
 * Hosts the full-screen image viewer. On a fresh start it adds an AppreciationPhotoFragment or a
 * plain SOEDetailedImageFragment, chosen by the "appreciationPhoto" extra. The whole extras bundle
 * becomes the fragment's arguments, so the image list, position and any appreciation photo all
 * travel through it.
 */
package com.etsy.android.soe.ui.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.melsatia.Marker;
import app.ui.nav.Navigator;
import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import java.util.ArrayList;

/**
 * Container activity for {@link SOEDetailedImageFragment}
 */
public class SOEDetailedImageActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation, before the restore check.
        ImageViewerSetup.apply();

        // Queue up navigation commands.  If the savedInstanceState is non-null,
        // then the fragment manage will restore things automatically.
        if (savedInstanceState == null) {
            FragmentNavigator fragmentNavigator = Navigator.createFromContext(this)
                    .addFragment();

            Bundle bundle = getIntent().getExtras();
            // The cast expects an ArrayList of BaseModelImage under IMAGE_LIST_KEY.
            ArrayList<BaseModelImage> imageList = (ArrayList<BaseModelImage>) bundle.getSerializable(
                    SOEDetailedImageFragment.IMAGE_LIST_KEY);

            if (imageList == null) {
                finish(); // Nothing to load
            }

            final Fragment imageFragment;
            // A missing "appreciationPhoto" extra defaults to false and gives the plain viewer.
            if (bundle.getBoolean("appreciationPhoto", false)) {
                imageFragment = new AppreciationPhotoFragment();
            } else {
                imageFragment = new SOEDetailedImageFragment();
            }
            fragmentNavigator.arguments = bundle;
            imageFragment.setArguments(fragmentNavigator.arguments);
            fragmentNavigator.navigate(imageFragment);
        }
    }
}
