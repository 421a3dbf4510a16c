/*
 * Narrows the single-field editor to editing an EditableInventoryValue: on a first start the value
 * is unwrapped from the "inventory" argument and loaded into the presenter. The menu is the shared
 * Done action bar with menu_done as its Done item. Subclasses still supply the presenter, content
 * and tracking name.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit;

import android.os.Bundle;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.singlefieldedit.AbsInventoryEditSingleFieldFragment;

import inventory.edit.field.presenter.EditFieldPresenter;
import inventory.edit.field.model.InventoryEditItem;
import app.listing.edit.constants.InputField;

import org.parceler.Parcels;

public abstract class InventoryPQSEditSingleFieldFragment<ItemType extends InventoryEditItem>
        extends AbsInventoryEditSingleFieldFragment<EditableInventoryValue, ItemType, EditFieldPresenter<EditableInventoryValue, ItemType>> {

    @Override
    public void initPresenter(EditFieldPresenter<EditableInventoryValue,
            ItemType> presenter, Bundle args, InputField constants) {
        // Parceler unwraps the value stored under the "inventory" key; this runs only when no
        // saved state exists.
        presenter.loadData(
                (EditableInventoryValue)Parcels.unwrap(args.getParcelable("inventory")),
                constants, getActivity());
    }

    @Override
    public int getDoneMenuId() {
        return R.id.menu_done;
    }

    @Override
    public int getMenuResId() {
        return R.menu.done_action_bar;
    }
}
