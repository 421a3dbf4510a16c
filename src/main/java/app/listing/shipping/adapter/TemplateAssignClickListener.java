/*
 * Handles a click on a template cell by assigning that template to the listing being edited and
 * closing the screen. The fragment is cast to ShippingProfilesFragment, so it must be one; it
 * supplies both the activity and the listing id. Clicks do nothing when the fragment or the
 * template is null.
 */
package app.listing.shipping.adapter;

import android.content.ContentValues;
import android.view.View;

import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment;

import app.log.ActionHandler;
import p.h.a.g.v.n.l.shipping.ShippingTemplateTag;
import app.ui.click.SafeClickListener;

public class TemplateAssignClickListener extends SafeClickListener {

    public final ShippingTemplateTag fragment;
    public final EditableShippingTemplate template;

    public TemplateAssignClickListener(ShippingRowFactory factory,
                                       ActionHandler[] handler,
                                       ShippingTemplateTag fragment,
                                       EditableShippingTemplate template) {
        super(handler);
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public void onViewClick(View v) {
        if (null != this.fragment) {
            ShippingProfilesFragment profilesFragment = (ShippingProfilesFragment) this.fragment;
            if (this.template != null) {
                // Assign the chosen template to the listing and close the screen
                ContentValues values = new ContentValues();
                // Writes the template id as text into the shipping_template_id column of the
                // edit-listing rows whose listing_id equals the fragment's listing id. finish runs
                // once the update call returns.
                values.put("shipping_template_id", this.template.getId().toString());
                profilesFragment.getActivity().getContentResolver()
                        .update(SOEProvider.EditListingUri.contentUri, values, "listing_id = ?",
                                new String[]{profilesFragment.listingId.getId()});
                profilesFragment.getActivity().finish();
            }
        }
    }
}
