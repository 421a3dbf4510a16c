package com.etsy.android.soe.ui.nav;

import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.lib.models.apiv3.AppreciationPhoto;

import java.util.ArrayList;

import app.ui.nav.AppNavigator;

/**
 * A one-element image list holding the given appreciation photo; the navigator reference is stored
 * but not read here.
 */
public class SOEActivityNavigator$1 extends ArrayList<BaseModelImage> {
    public final AppNavigator this$0;
    public final AppreciationPhoto val$image;

    public SOEActivityNavigator$1(final AppNavigator this$0, final AppreciationPhoto appreciationPhoto) {
        this.this$0 = this$0;
        this.val$image = appreciationPhoto;
        this.add(val$image);
    }
}
