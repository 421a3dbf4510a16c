/*
 * Root view of the selection screen. Once its children are inflated, it gives the list a vertical
 * LinearLayoutManager and a divider decoration, and it keeps the retry button so an action can be
 * attached later.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.ui.listeners.SafeClickListener;
import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

public class AttributesSelectionLayout extends LinearLayout {

    public View retryButton;
    public RecyclerView recyclerView;

    public AttributesSelectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recycler_attributes_selection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new TaxonomyDividerDecoration(getContext()));
        findViewById(R.id.loading_view);
        findViewById(R.id.no_internet);
        // retryButton stays null until inflation finishes, so setErrorRetryAction must only be
        // called after onFinishInflate.
        retryButton = findViewById(R.id.btn_retry_internet);
    }

    public void setErrorRetryAction(SafeClickListener safeClickListener) {
        retryButton.setOnClickListener(safeClickListener);
    }
}
