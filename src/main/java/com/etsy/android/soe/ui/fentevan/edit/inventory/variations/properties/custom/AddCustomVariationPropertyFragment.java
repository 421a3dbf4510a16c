/*
 * Sets up the custom property input for adding a new property: add-property title and help
 * strings, the add action-bar menu with its done item, and a tracking name.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom;

import com.etsy.android.soe.R;

public class AddCustomVariationPropertyFragment extends AbsCustomVariationPropertyInputFragment {

    @Override
    public String getHelpText() {
        return getString(R.string.add_new_variation_property_help_text);
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.add_new_variation_type_header);
    }

    @Override
    public int getDoneMenuId() {
        return R.id.menu_add_text;
    }

    @Override
    public int getMenuResId() {
        return R.menu.add_action_bar;
    }

    @Override
    public String getTrackingName(){
        return "inventory_variations_custom_property_create";
    }

}
