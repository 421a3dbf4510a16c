/*
 * Lets a seller type a name for a custom variation property and hands it back to the activity that
 * opened this screen. initPresenter reads a CustomVariationPropertyInputData from the "input_data"
 * argument and gives it to the GenericEditPresenter that createPresenter made. createContent
 * builds the view holder that shows the input. showPrimaryItem sets the title and help text from
 * the subclass hooks before the base class shows the data. showItem sends the edited data back
 * through Parceler under the same key and finishes the activity.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.singlefieldedit.AbsInventoryEditSingleFieldFragment;

import app.listing.edit.constants.InputField;
import pqs.edit.base.GenericEditPresenter;
import inventory.edit.field.presenter.BaseSingleFieldEditor;
import inventory.edit.field.presenter.EditFieldPresenter;

import org.parceler.Parcels;

public abstract class AbsCustomVariationPropertyInputFragment extends AbsInventoryEditSingleFieldFragment<Object, CustomVariationPropertyInputData, GenericEditPresenter<CustomVariationPropertyInputData>> {

    /**
     * Editor view for the single text field, tied to the presenter it was built with.
     */
    public static class InputViewHolder extends BaseSingleFieldEditor<CustomVariationPropertyInputData> {

        public InputViewHolder(
                final EditFieldPresenter presenter) {
            super(presenter);
        }

        @Override
        public View createView(final LayoutInflater inflater, final ViewGroup container) {
            // Passing false leaves attaching the inflated view to the container up to the caller.
            return inflater.inflate(R.layout.input_custom_variation_property, container, false);
        }

    }


    @Override
    public FieldContent<CustomVariationPropertyInputData> createContent(
            final GenericEditPresenter<CustomVariationPropertyInputData> presenter) {
        // The presenter is cast to the raw type before it is passed to the holder, whose
        // constructor takes an EditFieldPresenter.
        final GenericEditPresenter genericPresenter = (GenericEditPresenter) presenter;
        return new InputViewHolder(genericPresenter);
    }

    @Override
    public GenericEditPresenter<CustomVariationPropertyInputData> createPresenter() {
        return new GenericEditPresenter<>();
    }

    @Override
    public void initPresenter(
            final GenericEditPresenter<CustomVariationPropertyInputData> presenter, final Bundle args, final
    InputField field) {
        final GenericEditPresenter genericPresenter = (GenericEditPresenter) presenter;
        // "input_data" is the same key that showItem uses for the result Intent, so the data goes
        // out and comes back under one name.
        final CustomVariationPropertyInputData data = (CustomVariationPropertyInputData) Parcels
                .unwrap(args.getParcelable("input_data"));
        getActivity();
        genericPresenter.data = data;
        genericPresenter.fetchConstants(field);
    }

    @Override
    public void showPrimaryItem(final CustomVariationPropertyInputData data) {
        final FragmentActivity activity = getActivity();
        // Title and help label are set before super.showPrimaryItem shows the data.
        activity.setTitle(getHeaderText());
        descriptionLabel.setText(getHelpText());
        super.showPrimaryItem(data);
    }

    @Override
    public void showItem(final CustomVariationPropertyInputData data) {
        final Intent intent = new Intent();
        intent.putExtra("input_data", Parcels.wrap(data));
        final FragmentActivity activity = getActivity();
        // 1128 is the result code the caller receives; it must unwrap the extra with Parcels under
        // "input_data".
        activity.setResult(1128, intent);
        // The result is set and the activity is finished.
        showEmpty();
        // setResult comes first, so the result is already set when the activity finishes.
        activity.finish();
    }

    public abstract String getHelpText();
    public abstract String getHeaderText();

}
