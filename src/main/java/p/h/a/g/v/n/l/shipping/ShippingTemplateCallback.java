/*
 * Declares one callback that receives an EditableShippingTemplate on change.
 */
package p.h.a.g.v.n.l.shipping;

import com.etsy.android.lib.models.editable.EditableShippingTemplate;

public interface ShippingTemplateCallback {
    void onTemplateChanged(EditableShippingTemplate template);
}
