/*
 * Shows the list of values for one taxonomy attribute. onViewCreated unwraps a
 * TaxonomyPropertyAndAttribute from the "taxonomy_id" argument, builds an
 * AttributeSelectionPresenter around it, and plugs the presenter's adapter into the layout's
 * RecyclerView. The presenter's fragment, layout and disposable fields are state shared with this
 * fragment: they are filled in onViewCreated and released in onDestroyView.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import app.listing.attributes.event.AttributeSelectionPresenter;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class AttributesSelectionFragment extends TrackingBaseFragment {

    public AttributeSelectionPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_attributes_selection, container, false);
    }

    @Override
    public void onDestroyView() {
        // Runs before super: it disposes any pending subscription, detaches the adapter, and
        // clears presenter.layout so the presenter holds no view that is being destroyed.
        Disposable disposable = presenter.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        AttributesSelectionLayout layout = presenter.layout;
        if (layout != null) {
            layout.getRecyclerView().setAdapter(null);
            presenter.layout = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        TaxonomyPropertyAndAttribute attribute =
            (TaxonomyPropertyAndAttribute) Parcels.unwrap(getArguments().getParcelable("taxonomy_id"));
        presenter =
            new AttributeSelectionPresenter(attribute, getContext());
        // This cast needs the root of fragment_attributes_selection to be an
        // AttributesSelectionLayout.
        AttributesSelectionLayout layout = (AttributesSelectionLayout) view;
        presenter.fragment = this;
        // The screen title is the display name of the attribute's property.
        getActivity().setTitle(presenter.attribute.property().getDisplayName());
        presenter.layout = layout;
        layout.getRecyclerView().setAdapter(presenter.adapter);
    }
}
