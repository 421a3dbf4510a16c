/*
 * Connects a ScaleValuesAdapter to navigation. The constructor builds the adapter for the
 * attribute and subscribes onScaleValueClicked to its events; the resulting Disposable is held in
 * subscription. Each click either returns to or opens AttributesScaleValueActivity with the
 * clicked attribute. The fragment field must be assigned before the first click, because both
 * branches read it.
 */
package app.listing.attributes.scale.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.AttributesScaleLayout;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.AttributesScaleValueActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import app.listing.attributes.scale.adapter.ScaleAttributeClickEvent;
import app.listing.attributes.scale.adapter.ScaleValuesAdapter;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

import org.parceler.Parcels;

public class ScaleAttributeController {

    public final TaxonomyPropertyAndAttribute attribute;
    /**
     * Chooses what a click does: true returns the choice to the calling activity, false starts a
     * new activity.
     */
    public final boolean scaleEdit;
    public AttributesScaleLayout scaleLayout;
    public Fragment fragment;

    public final ScaleValuesAdapter adapter;
    public Disposable subscription;

    public ScaleAttributeController(TaxonomyPropertyAndAttribute attribute, boolean scaleEdit, Context context) {
        this.attribute = attribute;
        this.scaleEdit = scaleEdit;

        Context appContext = context.getApplicationContext();
        this.adapter = new ScaleValuesAdapter(this.attribute);
        // Errors on the adapter's stream go to NoOpErrorConsumer, which drops them.
        this.subscription = this.adapter.events().subscribe(this::onScaleValueClicked, NoOpErrorConsumer.INSTANCE,
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final void onScaleValueClicked(ScaleAttributeClickEvent scaleAttribute) {
        // In edit mode, the clicked attribute is wrapped with Parceler under taxonomy_id inside a
        // fragment_bundle extra. That intent is set as the activity result with code 1129, and the
        // current activity then finishes with an animation.
        if (scaleEdit) {
            final TaxonomyPropertyAndAttribute data = scaleAttribute.data();
            final Intent onRowClicked = new Intent(fragment.getActivity(), AttributesScaleValueActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("taxonomy_id",
                    Parcels.wrap(data));
            bundle.putBoolean("scale_attribute_edit", true);
            onRowClicked.putExtra("fragment_bundle",
                    bundle);
            fragment.getActivity().setResult(1129, onRowClicked);
            Navigator.createFromContext(fragment.getActivity()).finishWithAnimation();
        } else {
            // Otherwise the same bundle, with scale_attribute_edit set to false, goes to a new
            // AttributesScaleValueActivity. It is launched through a navigator built from the
            // fragment that carries a referrer.
            final AppNavigator activityNavigator =
                    Navigator.createFromFragment(fragment).createActivityNavigatorWithReferrer();
            final TaxonomyPropertyAndAttribute data = scaleAttribute.data();
            final Intent intent = new Intent(activityNavigator.context, AttributesScaleValueActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("taxonomy_id",
                    Parcels.wrap(data));
            bundle.putBoolean("scale_attribute_edit", false);
            intent.putExtra("fragment_bundle", bundle);
            activityNavigator.navigate(intent);
        }
    }
}
