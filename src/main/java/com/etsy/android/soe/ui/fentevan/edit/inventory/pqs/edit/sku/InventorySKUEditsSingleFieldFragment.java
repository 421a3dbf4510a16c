/*
 * Provides the single-field edit screen for a SKU. The fragment builds a presenter whose model is
 * a SkuSummarySection, wraps that presenter in SkuSingleFieldView to supply the SKU layout, and
 * reports a fixed tracking name.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.singlefieldedit.AbsInventoryEditSingleFieldFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.InventoryPQSEditSingleFieldFragment;

import inventory.edit.field.presenter.BaseSingleFieldEditor;
import inventory.edit.field.presenter.EditFieldPresenter;
import inventory.edit.field.model.BaseInventoryEditPresenter;
import inventory.edit.field.model.InventoryEditModel;
import listing.edit.inventory.sku.SkuSummarySection;

public class InventorySKUEditsSingleFieldFragment extends InventoryPQSEditSingleFieldFragment<InventorySKUEditItem> {

    /**
     * Editor content for the SKU field; apart from its layout, its behaviour comes from
     * BaseSingleFieldEditor and the presenter passed in.
     */
    public static class  SkuSingleFieldView extends BaseSingleFieldEditor<InventorySKUEditItem> {

        public SkuSingleFieldView(EditFieldPresenter presenter) {
            super(presenter);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup mBaseLayout) {
            // The parent is passed only for layout parameters; attachToRoot is false, so the
            // returned view is not yet added to it.
            return inflater.inflate(R.layout.inventory_single_field_edit_sku, mBaseLayout, false);
        }
    }

    @Override
    public EditFieldPresenter<EditableInventoryValue, InventorySKUEditItem> createPresenter() {
        // Anonymous presenter whose only customisation is the SKU summary model.
        return new BaseInventoryEditPresenter() {
            @Override
            public InventoryEditModel createModel() {
                return new SkuSummarySection();
            }
        };
    }

    @Override
    public AbsInventoryEditSingleFieldFragment.FieldContent<InventorySKUEditItem> createContent(EditFieldPresenter<EditableInventoryValue, InventorySKUEditItem> presenter) {
        // Receives the presenter from createPresenter and ties the SKU view to it.
        return new SkuSingleFieldView(presenter);
    }

    @Override
    public String getTrackingName() {
        return "inventory_edit_sku";
    }
}
