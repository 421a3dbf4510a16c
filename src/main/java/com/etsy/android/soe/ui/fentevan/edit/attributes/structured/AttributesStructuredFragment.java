/*
 * Screen that shows one structured attribute as a list. onViewCreated unwraps the
 * TaxonomyPropertyAndAttribute passed under "taxonomy_id", builds a presenter from it, links the
 * presenter to this fragment and the layout, sets the title to the property's display name and
 * attaches the presenter's adapter. onDestroyView undoes this: it disposes the presenter's
 * subscription, detaches the adapter and drops the layout reference before the view is destroyed.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.structured;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import io.reactivex.disposables.Disposable;

import structured.attributes.ui.AttributesStructuredPresenter;

import org.parceler.Parcels;

public class AttributesStructuredFragment extends TrackingBaseFragment {

    public AttributesStructuredPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attributes_structured, container, false);
    }

    @Override
    public void onDestroyView() {
        // presenter is assigned in onViewCreated, so this relies on the view having been created
        // first.
        Disposable disposable = presenter.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        AttributesStructuredLayout layout = presenter.layout;
        if (layout != null) {
            // Detaching the adapter and clearing presenter.layout keeps the presenter from holding
            // on to views that are being destroyed.
            layout.getRecyclerView().setAdapter(null);
            presenter.layout = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments must hold a Parceler-wrapped TaxonomyPropertyAndAttribute under
        // "taxonomy_id"; the cast fails if another type was wrapped there.
        TaxonomyPropertyAndAttribute data = (TaxonomyPropertyAndAttribute) Parcels.unwrap(getArguments().getParcelable("taxonomy_id"));
        presenter = new AttributesStructuredPresenter(data, getContext());
        // The root of fragment_attributes_structured must be an AttributesStructuredLayout, or
        // this cast throws.
        AttributesStructuredLayout layout = (AttributesStructuredLayout) view;
        presenter.fragment = this;
        getActivity().setTitle(presenter.data.property().getDisplayName());
        // The layout is stored before the adapter is attached, so the presenter already has it
        // when the list starts binding.
        presenter.layout = layout;
        layout.getRecyclerView().setAdapter(presenter.adapter);
    }
}
