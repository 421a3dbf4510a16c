/*
 * Links an attribute selection list to the stored listing edits. The constructor builds the
 * adapter for one property and attribute and subscribes to its click events. Each event is then
 * written through the content resolver. If the event's attribute has no values, that property's
 * edits for the listing are deleted; otherwise the stored attribute is replaced with the event's
 * one.
 */
package app.listing.attributes.event;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.selection.AttributesSelectionLayout;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.disposables.Disposable;

import app.data.util.ProviderUtils;
import app.listing.attributes.selection.AttributeSelectionAdapter;
import app.listing.attributes.selection.AttributeValueClickEvent;

public class AttributeSelectionPresenter {

    public final TaxonomyPropertyAndAttribute attribute;
    public final AttributeSelectionAdapter adapter;
    public AttributesSelectionLayout layout;
    public Disposable disposable;
    public final Context context;

    public Fragment fragment;

    public AttributeSelectionPresenter(TaxonomyPropertyAndAttribute modelWrapper, Context context) {
        this.attribute = modelWrapper;

        // The application context outlives any screen, so neither the presenter nor the adapter
        // keeps a reference to an activity.
        this.context = context.getApplicationContext();

        adapter = new AttributeSelectionAdapter(attribute, this.context);

        // Keeping the Disposable lets the subscription to the adapter's clicks be ended later.
        disposable = adapter.events()
            .subscribe(this::onSelectionEvent, ErrorLogger.INSTANCE);
    }

    public final void onSelectionEvent(AttributeValueClickEvent event) {
        EditableAttribute attribute = event.data().attribute();
        if (attribute.getValues().isEmpty()) {
            ProviderUtils.deletePropertyEdits(context.getContentResolver(), attribute.getListingId().toString(), attribute.getPropertyId().toString());
        } else {
            ProviderUtils.replaceAttribute(context.getContentResolver(), event.data().attribute());
        }
    }
}
