/*
 * Single-field edit screen for a listing's retail price. createPresenter supplies a presenter
 * whose model is a PriceInventoryTable for the retail channel. createContent supplies
 * PriceViewHolder, which inflates the price layout, binds the edit text plus two affix labels, and
 * fills them from an InventoryPriceEditItem. bindView must run before showContent, because
 * showContent writes to the affix labels that bindView looks up.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import inventory.edit.table.price.PriceInventoryTable;
import app.sync.SoeHelpers;

public class InventoryPriceEditSingleFieldFragment extends InventoryPQSEditSingleFieldFragment<InventoryPriceEditItem> {

    @Override
    public EditFieldPresenter<EditableInventoryValue, InventoryPriceEditItem> createPresenter() {
        // The anonymous presenter overrides only the model it builds; all other behaviour comes
        // from the base presenter.
        return new BaseInventoryEditPresenter() {
            @Override
            public InventoryEditModel createModel() {
                return new PriceInventoryTable(EditableInventoryChannel.RETAIL_CHANNEL_ID);
            }
        };
    }

    @Override
    public AbsInventoryEditSingleFieldFragment.FieldContent<InventoryPriceEditItem> createContent(EditFieldPresenter<EditableInventoryValue, InventoryPriceEditItem> presenter) {
        return new PriceViewHolder(presenter);
    }

    public static class PriceViewHolder extends BaseSingleFieldEditor {

        public TextView beforeDecimalView;
        public TextView afterDecimalView;

        public PriceViewHolder(EditFieldPresenter<?, InventoryPriceEditItem> presenter) {
            super(presenter);
        }

        /**
         * Returns whether the text was shown. Null or empty text clears the view and sets it to
         * GONE, so it takes no layout space instead of leaving a blank gap.
         */
        public static boolean setTextOrHide(String text, TextView textView) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
                return true;
            }

            textView.setText("");
            textView.setVisibility(View.GONE);
            return false;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.inventory_single_field_edit_price, parent, false);
        }

        @Override
        public void bindView(View view) {
            super.bindView(view);
            // The affix views are looked up once here and kept in fields, and showContent uses
            // them on every refresh.
            beforeDecimalView = (TextView) view.findViewById(R.id.before_decimal_text);
            afterDecimalView = (TextView) view.findViewById(R.id.after_decimal_text);
        }

        @Override
        public void showContent(ListingValidator content) {
            // The cast assumes the presenter passes price items; any other ListingValidator throws
            // ClassCastException.
            InventoryPriceEditItem item = (InventoryPriceEditItem) content;
            SoeHelpers.updateHintOrText(editText, item.getEditContent(), item.getOriginalContent());

            // Each affix label hides itself when the currency has no text on that side.
            setTextOrHide(item.mBeforeDecimalText, beforeDecimalView);
            setTextOrHide(item.mAfterDecimalText, afterDecimalView);
        }

    }

    @Override
    public String getTrackingName() {
        // A fixed name that identifies this screen for tracking.
        return "inventory_edit_price";
    }
}
