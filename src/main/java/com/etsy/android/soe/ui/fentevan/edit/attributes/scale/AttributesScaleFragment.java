/*
 * Fragment that reads a property and an edit flag from its arguments, builds a
 * ScaleAttributeController and wires it to the inflated layout and its list. onViewCreated creates
 * the controller and attaches its adapter. onDestroyView undoes that by disposing the controller's
 * subscription and releasing the layout.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import io.reactivex.disposables.Disposable;

import app.ui.ErrorReporter;
import app.listing.attributes.scale.controller.ScaleAttributeController;

import org.parceler.Parcels;

public class AttributesScaleFragment extends TrackingBaseFragment {

    public ScaleAttributeController presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       return inflater.inflate(R.layout.fragment_attributes_scale, container, false);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops pending work from reaching the view, and detaching the adapter and
        // clearing the layout reference keep the controller from holding the destroyed view.
        ScaleAttributeController controller = presenter;
        Disposable disposable = controller.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        AttributesScaleLayout layout = controller.scaleLayout;
        if (layout != null) {
            layout.getRecyclerView().setAdapter(null);
            controller.scaleLayout = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        // The values arrive nested in a fragment_bundle entry; when that entry is missing, the
        // fragment only logs a message and creates no controller.
        Bundle bundle = arguments.getBundle("fragment_bundle");
        if (bundle != null) {
            TaxonomyPropertyAndAttribute taxonomyIdType = (TaxonomyPropertyAndAttribute) Parcels.unwrap(bundle.getParcelable("taxonomy_id"));
            boolean scaleAttributeEdit = bundle.getBoolean("scale_attribute_edit", false);
            
            presenter = new ScaleAttributeController(taxonomyIdType, scaleAttributeEdit, getContext());
            // The cast relies on the inflated root being an AttributesScaleLayout; its recycler
            // view is ready because onFinishInflate has already run.
            AttributesScaleLayout layout = (AttributesScaleLayout) view;
            presenter.fragment = this;
            getActivity().setTitle(presenter.fragment.getString(R.string.attribute_select_a_scale));
            presenter.scaleLayout = layout;
            layout.getRecyclerView().setAdapter(presenter.adapter);
        } else {
            ErrorReporter.INSTANCE.logMessage("We got no arguments, this should never happen");
        }
    }
}
