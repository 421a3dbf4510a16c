/*
 * Full-screen editor for entering one custom variation option. initPresenter unwraps the
 * CustomVariationOptionInputData stored under "input_data" and hands it to a GenericEditPresenter.
 * showPrimaryItem sets the title, margins and helper text, and the nested view holder shows the
 * scale name and picks a keyboard from the data's input type. showItem wraps the data back under
 * "input_data", returns it as the activity result with code 1126, and finishes the activity.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.singlefieldedit.AbsInventoryEditSingleFieldFragment;

import app.listing.edit.constants.InputField;
import app.listing.edit.inventory.ListingValidator;
import inventory.edit.field.presenter.BaseSingleFieldEditor;
import inventory.edit.field.presenter.EditFieldPresenter;
import pqs.edit.base.GenericEditPresenter;
import org.parceler.Parcels;

public class CustomVariationOptionInputFragment
        extends AbsInventoryEditSingleFieldFragment<Object, CustomVariationOptionInputData, GenericEditPresenter<CustomVariationOptionInputData>> {

    @Override
    public GenericEditPresenter<CustomVariationOptionInputData> createPresenter() {
        return new GenericEditPresenter<>();
    }

    @Override
    public FieldContent<CustomVariationOptionInputData> createContent(GenericEditPresenter<CustomVariationOptionInputData> presenter) {
        // The raw cast lets the generic presenter be passed to a view holder whose constructor
        // takes an EditFieldPresenter.
        GenericEditPresenter generic = (GenericEditPresenter) presenter;
        return new CustomVariationOptionViewHolder(generic);
    }

    @Override
    public void initPresenter(GenericEditPresenter<CustomVariationOptionInputData> presenter, Bundle savedInstanceState, InputField input) {
        GenericEditPresenter generic = (GenericEditPresenter) presenter;
        // savedInstanceState must not be null. The data is expected under "input_data" as a
        // Parceler wrapper, which Parcels.unwrap turns back into the model.
        CustomVariationOptionInputData data = (CustomVariationOptionInputData) Parcels.unwrap(savedInstanceState.getParcelable("input_data"));
        getActivity();
        generic.data = data;

        // The data is set on the presenter before fetchConstants is called with the input field.
        generic.fetchConstants(input);
    }

    @Override
    public String getTrackingName() {
        return "inventory_variations_custom_option_create";
    }

    @Override
    public void showPrimaryItem(CustomVariationOptionInputData data) {

        // The title depends on whether suggested scale values exist for this variation and
        // property.
        int title = data.supportsSuggestedOptions() ? R.string.add_custom_option : R.string.add_custom_option_for_custom_variation_or_unit_scale_option;
        // If a scale is present, inset the content with extra margins.
        if (data.hasScale()) {

            int large = hostActivity.getResources().getDimensionPixelSize(R.dimen.margin_large);
            int xxxlarge = hostActivity.getResources().getDimensionPixelSize(R.dimen.margin_xxxlarge);

            // The cast assumes contentRoot sits in a FrameLayout. The margins are changed in place
            // on its existing layout params.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentRoot.getLayoutParams();

            params.setMargins(large, xxxlarge, large, xxxlarge);
        }

        getActivity().setTitle(getString(title));

        String helper = data.getHelperText(getActivity());

        descriptionLabel.setText(helper);
        // Null or empty helper text hides the label.
        descriptionLabel.setVisibility(TextUtils.isEmpty(helper) ? View.GONE : View.VISIBLE);

        // The base class's handling runs after the title, margins and label are set.
        super.showPrimaryItem(data);
    }

    @Override
    public void showItem(CustomVariationOptionInputData data) {

        Intent intent = new Intent();

        // The result uses the same "input_data" key that initPresenter reads, with the data
        // wrapped by Parceler.
        intent.putExtra("input_data", Parcels.wrap(data));

        getActivity().setResult(1126, intent);

        showEmpty();
        getActivity().finish();
    }

    @Override
    public int getMenuResId() {
        return R.menu.add_action_bar;
    }

    @Override
    public int getDoneMenuId() {
        return R.id.menu_add_text;
    }

    /**
     * Edit view for the option text. It adds a scale name label to the base single-field editor,
     * using the input_custom_variation_option layout.
     */
    public static class CustomVariationOptionViewHolder extends BaseSingleFieldEditor {

        public TextView scaleNameView;

        public CustomVariationOptionViewHolder(EditFieldPresenter presenter) {
            super(presenter);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
            return inflater.inflate(R.layout.input_custom_variation_option, viewGroup, false);
        }

        @Override
        public void bindView(View view) {
            super.bindView(view);
            scaleNameView = (TextView) view.findViewById(R.id.scale_name);
        }

        @Override
        public void showContent(ListingValidator input) {
            // The cast assumes the validator passed in is this screen's
            // CustomVariationOptionInputData.
            CustomVariationOptionInputData data = (CustomVariationOptionInputData) input;
            String scaleName = data.getScaleName();
            // With no scale name, the label is cleared and hidden.
            if (TextUtils.isEmpty(scaleName)) {
                scaleNameView.setText(null);
                scaleNameView.setVisibility(View.GONE);
            } else {
                scaleNameView.setText(scaleName);
                scaleNameView.setVisibility(View.VISIBLE);
            }

            final int inputType = data.getInputType();
            switch (inputType) {
                case CustomVariationOptionInputData.INPUT_TYPE_INTEGER_ONLY:
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case CustomVariationOptionInputData.INPUT_TYPE_FLOATING_POINT:
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                // Measurement and any-type input both land here and get a text keyboard with
                // sentence capitalisation and no suggestions. Only integer and float input get
                // numeric keyboards.
                default:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            }

            // The base content is shown after the scale label and the input type are set.
            super.showContent(data);
        }
    }
}
