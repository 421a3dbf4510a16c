/*
 * Click listener for a shipping entry row's delete button. On click it removes that row's entry
 * from the entries adapter of the edit fragment.
 */
package app.listing.shipping.adapter;

import android.view.View;

import com.etsy.android.lib.models.editable.EditableShippingTemplateEntry;
import com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment;

import app.ui.click.SafeClickListener;
import app.log.ActionHandler;
import p.h.a.g.v.n.l.shipping.ShippingTemplateMarker;

public class DeleteEntryClickListener extends SafeClickListener {

    public final ShippingEntryAdapter adapter;
    public final EditableShippingTemplateEntry entry;

    public DeleteEntryClickListener(ShippingEntryAdapter adapter, ActionHandler[] handlers,
            EditableShippingTemplateEntry entry) {
        super(handlers);
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onViewClick(View view) {
        final ShippingTemplateMarker callbacks = adapter.callbacks;
        // A null callbacks makes the click do nothing. Otherwise callbacks must be an
        // EditShippingTemplateFragment, or the cast throws ClassCastException.
        if (callbacks != null) {
            ((EditShippingTemplateFragment) callbacks).getEntriesAdapter().removeEntry(entry);
        }
    }
}
