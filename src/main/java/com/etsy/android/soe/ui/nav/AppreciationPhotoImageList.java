/*
 * A list of images that starts with a single appreciation photo, and keeps the navigator it was
 * built with alongside it.
 */
package com.etsy.android.soe.ui.nav;

import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.lib.models.apiv3.AppreciationPhoto;

import java.util.ArrayList;

import app.ui.nav.AppNavigator;

public class AppreciationPhotoImageList extends ArrayList<BaseModelImage> {
    public final AppNavigator navigator;
    public final AppreciationPhoto image;

    public AppreciationPhotoImageList(final AppNavigator navigator, final AppreciationPhoto appreciationPhoto) {
        this.navigator = navigator;
        this.image = appreciationPhoto;
        // The photo is added during construction, so a new list holds exactly that one image, at
        // index 0.
        this.add(image);
    }
}
