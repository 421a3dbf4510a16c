/*
 * Sets up the custom property input for renaming: rename title, the done action-bar menu, and null
 * for both the tracking name and the help text.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom;

import com.etsy.android.soe.R;

public final class RenameCustomVariationPropertyFragment extends AbsCustomVariationPropertyInputFragment {

    @Override
    public String getHeaderText() {
        return getString(R.string.custom_variation_property_rename_title);
    }

    @Override
    public int getDoneMenuId() {
        return R.id.menu_done;
    }

    @Override
    public int getMenuResId() {
        return R.menu.done_action_bar;
    }

    @Override public String getTrackingName() {return null;}
    /**
     * This null is what showPrimaryItem passes to descriptionLabel.setText.
     */
    @Override public String getHelpText() {return null;}

}
