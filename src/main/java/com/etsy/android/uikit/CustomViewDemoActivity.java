/*
 * Shows a demo screen for custom views: onCreate sets the demo layout and takes its title from a
 * string resource.
 */
package com.etsy.android.uikit;

import android.os.Bundle;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.builder.BaseActivity;

public class CustomViewDemoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_custom_view_demo);
        setTitle(getString(StringIds.custom_view_demo));
    }
}
