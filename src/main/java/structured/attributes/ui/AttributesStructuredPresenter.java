package structured.attributes.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.structured.AttributesStructuredLayout;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import app.data.util.ProviderUtils;
import app.log.Logger;
import structured.attributes.ui.adapter.StructuredAttributeClickEvent;
import structured.attributes.ui.adapter.StructuredAttributesAdapter;

/**
 * Edits the values of a structured attribute: each value the seller checks or unchecks is added to
 * or removed from the listing's attribute, which is stored at once.
 */
public class AttributesStructuredPresenter {

    public final TaxonomyPropertyAndAttribute data;
    public final Context context;
    public final StructuredAttributesAdapter adapter;
    public AttributesStructuredLayout layout;
    public Disposable disposable;
    public Fragment fragment;

    /**
     * The constructor subscribes at once, so edits are stored from construction until disposable
     * is disposed.
     */
    public AttributesStructuredPresenter(TaxonomyPropertyAndAttribute data, Context context) {
        this.data = data;
        // Only the application context is kept, so no Activity is held.
        this.context = context.getApplicationContext();
        adapter = new StructuredAttributesAdapter(data);
        disposable = adapter.clicks.subscribe(this::onValueClicked, Logger.DEFAULT::error);
    }

    /**
     * A checked value is added unless the attribute already holds it; an unchecked one is removed.
     * An attribute left without values has its stored edits deleted.
     */
    public final void onValueClicked(StructuredAttributeClickEvent event) {
        EditableAttribute attribute = event.data().attribute();
        List<EditableAttributeValue> values = attribute.getValues();
        EditableAttributeValue clicked = event.editableAttributeValue();
        boolean held = false;
        for (Iterator<EditableAttributeValue> iterator = values.iterator(); iterator.hasNext(); ) {
            EditableAttributeValue value = iterator.next();
            if (value.getOttValueId() != null && value.getOttValueId().equals(clicked.getOttValueId())) {
                held = true;
                if (!event.checked()) {
                    iterator.remove();
                }
            }
        }
        if (event.checked() && !held) {
            values.add(clicked);
        }
        if (values.isEmpty()) {
            ProviderUtils.deletePropertyEdits(context.getContentResolver(),
                    attribute.getListingId().toString(), attribute.getPropertyId().toString());
        } else {
            ProviderUtils.replaceAttribute(context.getContentResolver(), attribute);
        }
    }
}
