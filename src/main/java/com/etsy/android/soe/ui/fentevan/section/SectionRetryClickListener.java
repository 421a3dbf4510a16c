package com.etsy.android.soe.ui.fentevan.section;

import android.view.View;

import app.ui.listeners.SafeClickListener;

/**
 * The retry button of the no-connection view: hides that view, shows the loading view and loads
 * the sections again.
 */
public class SectionRetryClickListener extends SafeClickListener {
    public final SectionsFragment fragment;

    public SectionRetryClickListener(SectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        fragment.mNoInternetView.setVisibility(View.GONE);
        fragment.mLoadingView.setVisibility(View.VISIBLE);
        fragment.loadSections();
    }
}
