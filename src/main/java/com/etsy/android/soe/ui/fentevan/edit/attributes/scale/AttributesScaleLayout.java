/*
 * Linear layout that, once its children are inflated, finds its recycler view and gives it a
 * vertical list manager and a divider decoration.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

public class AttributesScaleLayout extends LinearLayout {
    public RecyclerView recyclerView;

    public AttributesScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs after inflation so the child exists; until then getRecyclerView returns null, and
        // the fragment reads it only in onViewCreated.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_scale_structured);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration dividerDecoration = new TaxonomyDividerDecoration(getContext());
        recyclerView.addItemDecoration(dividerDecoration);
    }
}
