/*
 * Event carrying one TaxonomyPropertyAndAttribute: create hands it to the concrete
 * AutoValue_AttributeClickEvent subclass, and data() returns it to listeners.
 */
package app.listing.attributes.event;

import com.etsy.android.soe.ui.fentevan.edit.attributes.selection.AutoValue_AttributeClickEvent;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

public abstract class AttributeClickEvent {

    public static AttributeClickEvent create(TaxonomyPropertyAndAttribute data) {
        return new AutoValue_AttributeClickEvent(data);
    }

    public abstract TaxonomyPropertyAndAttribute data();
}
