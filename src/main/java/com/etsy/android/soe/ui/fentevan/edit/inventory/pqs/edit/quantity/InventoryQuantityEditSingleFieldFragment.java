/*
 * Single-field edit screen for a listing's retail quantity. createPresenter gives a presenter
 * whose model is a QuantitySection for the retail channel. createContent gives QuantityViewHolder,
 * which inflates the quantity layout and fills the base editor's text field from an
 * InventoryQuantityEditItem. There are no affix labels here, so no extra views are bound.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.singlefieldedit.AbsInventoryEditSingleFieldFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.InventoryPQSEditSingleFieldFragment;

import app.listing.edit.inventory.ListingValidator;
import inventory.edit.field.presenter.BaseSingleFieldEditor;
import inventory.edit.field.presenter.EditFieldPresenter;
import inventory.edit.field.model.BaseInventoryEditPresenter;
import inventory.edit.field.model.InventoryEditModel;
import listing.edit.inventory.quantity.QuantitySection;
import app.sync.SoeHelpers;

public class InventoryQuantityEditSingleFieldFragment extends InventoryPQSEditSingleFieldFragment<InventoryQuantityEditItem> {

    @Override
    public EditFieldPresenter<EditableInventoryValue, InventoryQuantityEditItem> createPresenter() {
        // Only the model is customised; the rest of the presenter's behaviour comes from the base
        // class.
        return new BaseInventoryEditPresenter() {
            @Override
            public InventoryEditModel createModel() {
                return new QuantitySection(EditableInventoryChannel.RETAIL_CHANNEL_ID);
            }
        };
    }

    @Override
    public AbsInventoryEditSingleFieldFragment.FieldContent<InventoryQuantityEditItem> createContent(EditFieldPresenter<EditableInventoryValue, InventoryQuantityEditItem> presenter) {
        return new QuantityViewHolder(presenter);
    }

    public static class QuantityViewHolder extends BaseSingleFieldEditor {

        public QuantityViewHolder(EditFieldPresenter<?, InventoryQuantityEditItem> presenter) {
            super(presenter);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent) {
            // The parent is used here only for layout parameters; the view is not attached to it
            // at this point.
            return inflater.inflate(R.layout.inventory_single_field_edit_quantity, parent, false);
        }

        @Override
        public void showContent(ListingValidator content) {
            // The cast assumes the presenter supplies quantity items; any other ListingValidator
            // throws ClassCastException.
            InventoryQuantityEditItem item = (InventoryQuantityEditItem) content;
            SoeHelpers.updateHintOrText(editText, item.getEditContent(), item.getOriginalContent());
        }

    }

    @Override
    public String getTrackingName() {
        // A fixed name that identifies this screen for tracking.
        return "inventory_edit_quantity";
    }
}
