/*
 * Holds the attributes overview views. After inflation it binds the list, loading, offline and
 * retry views, and sets the list up as a vertical list with taxonomy dividers between rows.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;
import app.ui.listeners.SafeClickListener;

public class AttributesOverviewLayout extends LinearLayout {

    public RecyclerView recyclerView;
    public View loadingView;
    public View noInternetView;
    public View retryButton;

    public AttributesOverviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_attributes_overview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new TaxonomyDividerDecoration(getContext()));
        // The fragment toggles these loading and offline views directly when the adapter already
        // holds items.
        loadingView = findViewById(R.id.loading_view);
        noInternetView = findViewById(R.id.no_internet);
        retryButton = findViewById(R.id.btn_retry_internet);
    }

    /**
     * Only valid after onFinishInflate, since retryButton is null until then; a later call
     * replaces the earlier listener.
     */
    public void setErrorRetryAction(SafeClickListener safeClickListener) {
        retryButton.setOnClickListener(safeClickListener);
    }
}
