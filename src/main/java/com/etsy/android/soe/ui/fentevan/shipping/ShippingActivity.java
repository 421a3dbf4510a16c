/*
 * Hosts the shipping profiles list and relays callbacks to whichever fragment is showing. On first
 * creation it adds a ShippingProfilesFragment tagged SHIPPING_TEMPLATES, carrying the shipping and
 * listing ids from the intent. Template change events are passed to that fragment. Spinner
 * selection events go to the fragment tagged SHIPPING_TEMPLATES_EDIT, which is the tag
 * ShippingProfilesFragment gives the template editor it opens.
 */
package com.etsy.android.soe.ui.fentevan.shipping;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import p.h.a.g.v.n.l.shipping.ShippingTemplateCallback;
import app.ui.nav.Navigator;

public class ShippingActivity extends SOEActivity implements ShippingTemplateCallback,
        AdapterView.OnItemSelectedListener, Marker {

    @Override
    public void onTemplateChanged(EditableShippingTemplate template) {
        // The tag lookup returns null when the list fragment is not present, and the event is then
        // dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SHIPPING_TEMPLATES");
        if (fragment != null && fragment instanceof ShippingTemplateCallback) {
            ((ShippingTemplateCallback)fragment).onTemplateChanged(template);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check if initial fragment is created
        if (savedInstanceState == null) {
            // Skipped after recreation because the fragment manager restores the fragment itself;
            // adding it again would stack a second copy. shipping_id is read as a serialized
            // EtsyId, while the listing id arrives as a string and is wrapped in a new EtsyId.
            EtsyId shippingId = (EtsyId) getIntent().getSerializableExtra("shipping_id");
            EtsyId listingId = new EtsyId(getIntent().getStringExtra("listing_id_string"));

            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            // Added without a back-stack entry and without animation, under the tag that
            // onTemplateChanged looks up.
            navigator.addToBackStack = false;
            navigator.tag = "SHIPPING_TEMPLATES";
            navigator.animationMode = FragmentNavigator.AnimationMode.NONE;
            ShippingProfilesFragment fragment = new ShippingProfilesFragment();
            // The ids are set as fields before navigation; the fragment uses shippingId to mark
            // the selected template row.
            fragment.shippingId = shippingId;
            fragment.listingId = listingId;
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager == null) {
            return;
        }
        Fragment fragment = manager.findFragmentByTag("SHIPPING_TEMPLATES_EDIT");
        // instanceof is false for null, so a missing editor fragment simply ignores the event.
        if (fragment instanceof AdapterView.OnItemSelectedListener) {
            ((AdapterView.OnItemSelectedListener)fragment).onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager == null) {
            return;
        }
        Fragment fragment = manager.findFragmentByTag("SHIPPING_TEMPLATES_EDIT");
        if (fragment instanceof AdapterView.OnItemSelectedListener) {
            ((AdapterView.OnItemSelectedListener)fragment).onNothingSelected(parent);
        }
    }
}
