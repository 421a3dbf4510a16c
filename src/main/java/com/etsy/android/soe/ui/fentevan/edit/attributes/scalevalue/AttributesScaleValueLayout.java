/*
 * Serves as the root view of the scale-value screen and holds a vertical list. Once inflation
 * finishes, it looks up its RecyclerView child, gives it a linear layout manager and adds a
 * taxonomy divider between items.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

public class AttributesScaleValueLayout extends LinearLayout {
    /**
     * This is null until onFinishInflate has run.
     */
    public RecyclerView recyclerView;

    public AttributesScaleValueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The inflated XML must contain a child with this id, or the next line fails on a null
        // view.
        recyclerView = findViewById(R.id.recycler_attributes_scale_value);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This draws the dividers between rows of the list.
        recyclerView.addItemDecoration(new TaxonomyDividerDecoration(getContext()));
    }
}
