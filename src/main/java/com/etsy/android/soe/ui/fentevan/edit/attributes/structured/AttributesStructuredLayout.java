/*
 * Root view of the structured-attributes screen. When inflation finishes, it finds its
 * RecyclerView and gives it a vertical linear layout manager and a divider decoration, so the
 * fragment only has to supply an adapter.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.structured;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

public class AttributesStructuredLayout extends LinearLayout {
    public RecyclerView recyclerView;

    public AttributesStructuredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // recyclerView stays null until inflation finishes; getRecyclerView returns null if called
        // before that.
        recyclerView = findViewById(R.id.recycler_attributes_structured);

        // Sets the layout manager and divider once here, so reattaching an adapter later does not
        // add the decoration a second time.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new TaxonomyDividerDecoration(getContext()));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
