/*
 * Owns the adapter, listens to its event stream and turns each event into analytics, stored edits
 * and navigation. Calls run constructor, bind, then unbind; handleEvent needs the layout and
 * fragment from bind. A value change saves or deletes the attribute and returns to the attributes
 * overview; a scale row tap opens scale selection.
 */
package app.listing.attributes.scale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.AttributesScaleActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.AttributesScaleValueLayout;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.data.util.ProviderUtils;
import app.listing.attributes.holder.AttributeScaleAdapter;
import app.listing.attributes.holder.ScaleEvent;
import app.listing.attributes.holder.ScaleValueClickEvent;
import app.listing.attributes.holder.TaxoValueClickEvent;
import app.log.AnalyticsTracker;
import app.sync.SoeHelpers;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

import org.parceler.Parcels;

public class ScaleEditPresenter {

    public final Context context;
    public final boolean isEdit;
    public final AttributeScaleAdapter adapter;
    public final TaxonomyPropertyAndAttribute propertyAndAttribute;
    public AttributesScaleValueLayout layout;
    public Fragment fragment;
    public Disposable disposable;

    public ScaleEditPresenter(TaxonomyPropertyAndAttribute taxoAttribute, boolean isEdit, Context context) {
        propertyAndAttribute = taxoAttribute;
        this.isEdit = isEdit;
        // The application context keeps no activity alive; it serves the adapter's strings and the
        // content resolver.
        this.context = context.getApplicationContext();

        adapter = new AttributeScaleAdapter(propertyAndAttribute, this.isEdit, this.context);
        // Subscribing before any view exists means no event is missed. This is the only
        // subscription, so after unbind disposes it no events are handled.
        disposable = adapter.clicks.subscribe(this::handleEvent, ErrorLogger.INSTANCE);
    }

    public void bind(AttributesScaleValueLayout layout, Fragment fragment) {
        this.fragment = fragment;
        String title = this.fragment.getString(R.string.attribute_select_a, propertyAndAttribute.property().getDisplayName());
        fragment.getActivity().setTitle(title);
        this.layout = layout;
        this.layout.getRecyclerView().setAdapter(adapter);
    }

    /**
     * A null layout check ends the work when no layout is attached.
     */
    public void unbind() {
        if(disposable != null) {
            disposable.dispose();
        }

        if (layout == null) {
            return;
        }
        layout.getRecyclerView().setAdapter(null);
        layout = null;
    }

    public final void handleEvent(ScaleEvent event) {
        if(event instanceof TaxoValueClickEvent) {
            TaxoValueClickEvent tEvent = (TaxoValueClickEvent) event;
            EditableAttribute editableAttribute = tEvent.data().attribute();
            String subtype = isEdit ? "edit" : "create";
            String format = tEvent.viewModel().taxonomyScale().getFormat();
            String id = tEvent.data().property().getAttributeId().getId();
            AnalyticsTracker tracker = SoeHelpers.getTrackerForView(layout);
            String attrType = "inventory_attributes_" + subtype;
            Map<AnalyticsLogAttribute, Object> data = new HashMap<>();
            String name = editableAttribute.getPropertyName();
            String text;
            // Logs the first value run through the scale's format in brackets: format "%s" and
            // value "10" give "[10]"; no values give "[]".
            if (editableAttribute.getValues().isEmpty()) {
                text = "[]";
            } else {
                EditableAttributeValue value = editableAttribute.getValues().get(0);
                text = "[" + String.format(format, value.getValue()) + "]";
            }
            data.put(AnalyticsLogAttribute.ATTRIBUTE_ID, id);
            data.put(AnalyticsLogAttribute.PROPERTY_NAME, name);
            data.put(AnalyticsLogAttribute.PROPERTY_VALUE, text);

            tracker.trackEvent(attrType, data);

            // An empty list, as after unchecking, deletes this property's stored edits for the
            // listing; otherwise the event's attribute replaces the stored one.
            if (editableAttribute.getValues().isEmpty()) {
                ProviderUtils.deletePropertyEdits(context.getContentResolver(),
                        editableAttribute.getListingId().toString(), editableAttribute.getPropertyId().toString());
            } else {
                ProviderUtils.replaceAttribute(context.getContentResolver(), tEvent.data().attribute());
            }
            AppNavigator navigator = Navigator.createFromContext(fragment.getActivity()).createActivityNavigatorWithReferrer();
            EtsyId listingId = tEvent.data().attribute().getListingId();
            Intent intent = new Intent(navigator.context, AttributesOverviewActivity.class);
            intent.putExtra("listing_id", Parcels.wrap(listingId));
            // CLEAR_TOP finishes activities above an existing overview activity so it returns to
            // the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            navigator.navigate(intent);
        } else if (event instanceof ScaleValueClickEvent) {
            ScaleValueClickEvent valueEvent = (ScaleValueClickEvent) event;
            AppNavigator navigator = Navigator.createFromContext(fragment.getActivity())
                    .createActivityNavigatorWithReferrer();
            navigator.requestCode = 1128;
            navigator.targetFragment = fragment;
            TaxonomyPropertyAndAttribute attribute = valueEvent.data();
            Intent intent = new Intent(navigator.context, AttributesScaleActivity.class);
            Bundle bundle = new Bundle();
            // The scale screen gets the tapped row's pair wrapped by Parceler under taxonomy_id,
            // with scale_attribute_edit always true.
            bundle.putParcelable("taxonomy_id", Parcels.wrap(attribute));
            bundle.putBoolean("scale_attribute_edit", true);
            intent.putExtra("fragment_bundle", bundle);
            navigator.navigate(intent);
        }
    }

}
