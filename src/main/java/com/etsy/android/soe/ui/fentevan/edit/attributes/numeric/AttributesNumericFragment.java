/*
 * Edits one taxonomy attribute of a listing, either numeric or text, through a
 * NumericAttributeEditor. On every resume it unwraps the property-and-attribute pair from the
 * arguments and builds a fresh editor. It wires that editor to this fragment and its
 * AttributesNumericLayout, sets the title and helper text, and picks a keyboard type from the
 * validator. Text changes and editor actions are fed to the editor, and the done menu item saves
 * through it. onDestroyView detaches the layout and cancels the text-change subscription.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.numeric;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import io.reactivex.disposables.Disposable;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.internal.functions.Functions;

import java.util.List;

import app.log.Logger;
import app.ui.ErrorReporter;
import app.listing.edit.handlers.attribute.NumericAttributeEditor;
import app.util.AppHelpers;
import org.parceler.Parcels;

public class AttributesNumericFragment extends TrackingBaseFragment {

    /**
     * Replaced on each onResume and null until the first resume, so onDestroyView and the menu
     * handler assume onResume has already run.
     */
    public NumericAttributeEditor presenter;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done_action_bar, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attributes_numeric, container, false);
    }

    @Override
    public void onDestroyView() {
        // Tears down only while a layout is still attached, so a second call does nothing; the
        // presenter object itself is kept.
        NumericAttributeEditor presenter = this.presenter;
        if (presenter.layout != null) {
            presenter.layout = null;
            Disposable textChangesDisposable = presenter.subscription;
            if (textChangesDisposable != null) {
                textChangesDisposable.dispose();
            }
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Done saves through the editor and consumes the event; any other item returns false and
        // is left for other handlers.
        if (item.getItemId() == R.id.menu_done) {
            presenter.saveValue();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        final TaxonomyPropertyAndAttribute propertyAndAttribute =
                (TaxonomyPropertyAndAttribute) Parcels.unwrap(getArguments().getParcelable("taxonomy_id"));
        // Disposes the previous editor's text-change subscription so that repeated resumes do not
        // leave two subscriptions feeding different editors.
        if (presenter != null && presenter.subscription != null) {
            presenter.subscription.dispose();
        }
        presenter = new NumericAttributeEditor(propertyAndAttribute, getContext());

        AttributesNumericLayout layout = (AttributesNumericLayout) getView();
        presenter.fragment = this;
        // The title and helper text come from the taxonomy property's display name and its
        // optional HTML helper text; the link movement method makes links inside that text
        // clickable.
        getActivity().setTitle(presenter.taxonomyAttribute.property().getDisplayName());
        presenter.layout = layout;
        if (presenter.taxonomyAttribute.property().hasHelperText()) {
            String helperHtml = presenter.taxonomyAttribute.property().getHelperText();
            layout.helperText.setMovementMethod(LinkMovementMethod.getInstance());
            layout.helperText.setText(Html.fromHtml(helperHtml));
            layout.helperText.setVisibility(View.VISIBLE);
        } else {
            layout.helperText.setVisibility(View.GONE);
        }

        // Configures the keyboard for the validator's data type
        EditText editText = layout.editText;
        switch (presenter.taxonomyAttribute.property().getUserInputValidator().getType()) {
            // Integer attributes keep whatever input type the inflated layout already set.
            case "DataType_Int":
                break;
            case "DataType_OTT_Measurement":
            case "DataType_String":
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            case "DataType_Float":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            default:
                // Unrecognised validator types are reported but still get a plain text keyboard,
                // so the field remains editable.
                ErrorReporter.INSTANCE.reportMessage("Unknown TaxonomyUserInputValidator type");
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
        }
        AppHelpers.hideKeyboardDelayed(editText);

        layout.getEditText().setOnEditorActionListener(presenter::onEditorAction);
        // Every after-text-change event goes to onSaveResponse, and stream errors are logged
        // instead of being thrown.
        presenter.subscription = RxTextView.afterTextChangeEvents(layout.getEditText())
                .subscribe(presenter::onSaveResponse, Logger.DEFAULT::error,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());

        List<EditableAttributeValue> values = presenter.taxonomyAttribute.attribute().getValues();
        // Only the first stored value is shown. With no values, the field keeps its inflated
        // content and the suggestion label's visibility is left unchanged.
        if (!values.isEmpty()) {
            EditableAttributeValue value = presenter.currentValue = values.get(0);
            layout.setValue(value.getValue());
            String valueType = presenter.currentValue.getType();
            // Suggested and mapped values show the suggestion label
            if (valueType.equals("suggested") || valueType.equals("mapped")) {
                layout.suggestionLabel.setVisibility(View.VISIBLE);
            } else {
                layout.suggestionLabel.setVisibility(View.GONE);
            }
        }
        // Enables onCreateOptionsMenu, which inflates the done button whose handler relies on the
        // presenter built above.
        setHasOptionsMenu(true);
    }
}
