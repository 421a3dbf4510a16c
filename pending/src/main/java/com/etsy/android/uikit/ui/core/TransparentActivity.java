package com.etsy.android.uikit.ui.core;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.etsy.android.soe.SOEActivity;

/**
 * An activity drawn over the screen below it (dialogs, interruptions, share sheets): it shows no
 * toolbar unless a subclass asks for one, and may name a content layout to set on create.
 */
public abstract class TransparentActivity extends SOEActivity {

    /** Whether the toolbar shows; transparent screens hide it. */
    public boolean hasToolbar() {
        return false;
    }

    /** The layout set as content on create; 0 leaves the content to the subclass. */
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int contentLayoutId = getContentLayoutId();
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
        ActionBar actionBar = getSupportActionBar();
        if (!hasToolbar() && actionBar != null) {
            actionBar.hide();
        }
    }
}
