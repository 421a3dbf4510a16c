/*
 * Shows the scale-value editor by building a ScaleEditPresenter from a
 * TaxonomyPropertyAndAttribute and binding it to the inflated AttributesScaleValueLayout. The
 * property and edit flag come from a nested argument bundle when the view is created. When a
 * result comes back for request code 1128 carrying a new property, the old presenter is unbound
 * and replaced by one in edit mode. The presenter is unbound when the view is destroyed, so every
 * bind happens between onViewCreated and onDestroyView.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import app.ui.ErrorReporter;
import app.listing.attributes.scale.ScaleEditPresenter;

import org.parceler.Parcels;

public class AttributesScaleValueFragment extends TrackingBaseFragment {
    /**
     * This is null until onViewCreated finds arguments, and it is swapped for a new instance when
     * an activity result arrives.
     */
    public ScaleEditPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be an AttributesScaleValueLayout, because onViewCreated and
        // onActivityResult cast the view to that type.
        return inflater.inflate(R.layout.fragment_attributes_scale_value, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The values are read from a bundle nested under fragment_bundle, not from the arguments
        // directly.
        Bundle args = getArguments().getBundle("fragment_bundle");
        if (args != null) {
            TaxonomyPropertyAndAttribute taxonomyProperty =
                (TaxonomyPropertyAndAttribute) Parcels.unwrap(args.getParcelable("taxonomy_id"));
            // When the flag is absent, the presenter starts in non-edit mode.
            boolean editScale = args.getBoolean("scale_attribute_edit", false);

            presenter = new ScaleEditPresenter(taxonomyProperty, editScale, getContext());
            presenter.bind((AttributesScaleValueLayout)view, this);
        } else {
            // Only a message is logged here, and the presenter stays null.
            ErrorReporter.INSTANCE.logMessage("We got no arguments, this should never happen");
        }

    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the superclass tears the view down.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the view is gone, or that have no data intent, are dropped,
        // because rebinding needs both.
        if (getView() == null || data == null) {
            return;
        }
        Bundle args = data.getBundleExtra("fragment_bundle");
        // Only request code 1128 is handled, and results for any other code are ignored.
        if (requestCode == 1128) {
            if (args != null) {
                TaxonomyPropertyAndAttribute taxonomyProperty =
                    (TaxonomyPropertyAndAttribute) Parcels.unwrap(args.getParcelable("taxonomy_id"));
                // The previous presenter is unbound first so it no longer holds the view before a
                // new one binds to it.
                if (presenter != null) {
                    presenter.unbind();
                }
                // Unlike the first bind, the edit flag is always true here instead of being read
                // from the result bundle.
                presenter = new ScaleEditPresenter(taxonomyProperty, true, getContext());
                presenter.bind((AttributesScaleValueLayout)getView(), this);
            } else {
                ErrorReporter.INSTANCE.logMessage("We got no arguments, this should never happen");
            }
        }
    }
}
