/*
 * Binds an AttributesUnitLayout to an AttributesUnitPresenter for an attribute whose value is a
 * number or text plus a unit. Each onResume unwraps the property and attribute from the arguments
 * and builds a fresh presenter. It gives that presenter the view, then fills the unit spinner,
 * helper text, input type and existing value from the property. Text edits, spinner picks,
 * keyboard actions and the done menu item are all forwarded to the presenter. onDestroyView
 * detaches the view and disposes the text-change subscription, so onResume must have run before
 * it.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.unit;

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
import android.widget.Spinner;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import io.reactivex.disposables.Disposable;
import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.ui.ErrorReporter;
import app.core.modules.seller.ui.listings.edit.attributes.unit.AttributesUnitPresenter;
import app.sync.SoeHelpers;
import ui.dropdown.HeaderDropdownAdapter;
import ui.dropdown.PromptDropdownFactory;
import ui.dropdown.SelectionCallback;
import app.util.AppHelpers;
import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjMap;
import org.parceler.Parcels;

/**
 * Fragment for attributes whose value consists of a value/unit pair; for example, 1 inch.
 */
public class AttributesUnitFragment extends TrackingBaseFragment {

    /**
     * Null until the first onResume, and replaced on every resume; the view callbacks hold
     * references to whichever instance was current when they were wired.
     */
    public AttributesUnitPresenter presenter;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done_action_bar, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_attributes_unit, container, false);
    }

    @Override
    public void onDestroyView() {
        AttributesUnitPresenter attachedPresenter = presenter;
        // Detaching only when a view is still set keeps a second call from disposing the
        // subscription twice.
        if (attachedPresenter.view != null) {
            attachedPresenter.view = null;
            Disposable disposable = attachedPresenter.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean doneSelected;
        // Only the done item is handled here; any other item reports false without reaching the
        // superclass.
        if (item.getItemId() == R.id.menu_done) {
            presenter.onDoneSelected();
            doneSelected = true;
        } else {
            doneSelected = false;
        }
        return doneSelected;
    }

    @Override
    public void onResume() {
        super.onResume();

        final Bundle args = getArguments();
        final TaxonomyPropertyAndAttribute propertyAndAttribute =
                (TaxonomyPropertyAndAttribute) Parcels.unwrap(args.getParcelable("taxonomy_id"));
        // Disposes the previous presenter's text subscription so edits don't keep reaching a
        // presenter that has been replaced.
        if (presenter != null && presenter.disposable != null) {
            presenter.disposable.dispose();
        }
        presenter = new AttributesUnitPresenter(propertyAndAttribute, getContext());
        AttributesUnitLayout layout = (AttributesUnitLayout) getView();
        presenter.fragment = this;
        getActivity().setTitle(presenter.propertyAndAttribute.property().getDisplayName());
        // The view must be set before the helper-text and input-type steps below, which read
        // presenter.view.
        presenter.view = layout;

        // Unit spinner with a prompt entry followed by the display names of the scales.
        Spinner unitSpinner = layout.getUnitSpinner();
        PromptDropdownFactory prompt = new PromptDropdownFactory(R.string.attribute_unit_select_prompt);
        // The names are collected in scale order, so spinner position p (after the prompt at 0)
        // maps to scale p - 1.
        List scales = presenter.propertyAndAttribute.property().getUserInputValidator().getScales();
        String[] emptyNames = new String[scales.size()];
        LazyIterator scaleIterator = new LazyIterator<>(scales);
        Function toDisplayName = (Function<TaxonomyValueScale, String>) TaxonomyValueScale::getDisplayName;
        ObjMap displayNames = new ObjMap<>(scaleIterator, toDisplayName);
        ArrayList names = new ArrayList<>();
        while (displayNames.hasNext()) {
            names.add(displayNames.next());
        }
        String[] unitNames = (String[]) names.toArray(emptyNames);
        SelectionCallback onUnitSelected = (SelectionCallback<String>) presenter::onUnitSelected;

        // Index + 1 of the scale matching the stored qualifier, or -1 when none matches.
        List<TaxonomyValueScale> scaleList = presenter.propertyAndAttribute.property().getUserInputValidator().getScales();
        int selectedPosition = 0;
        boolean matches;
        // The counter is incremented even on the matching pass, which yields index + 1. For
        // example, with scales [cm, in, ft] and a stored qualifier equal to the id of "in", the
        // loop stops with 2, which is the spinner row after the prompt.
        do {
            if (selectedPosition >= scaleList.size()) {
                selectedPosition = -1;
                break;
            }
            matches = scaleList.get(selectedPosition).getId()
                    .equals(presenter.editableAttribute.getOttValueQualifier());
            selectedPosition++;
        } while (!matches);
        // The last argument is false. A -1 position is passed through unchanged when no scale
        // matches.
        SoeHelpers.setupSpinner(unitSpinner, new HeaderDropdownAdapter<>(unitSpinner, unitNames, prompt, prompt),
                onUnitSelected, selectedPosition, false);

        if (presenter.propertyAndAttribute.property().hasHelperText()) {
            AttributesUnitLayout unitLayout = presenter.view;
            String helperText = presenter.propertyAndAttribute.property().getHelperText();
            unitLayout.helperText.setMovementMethod(LinkMovementMethod.getInstance());
            // The helper text is parsed as HTML, and LinkMovementMethod makes any links in it
            // tappable.
            unitLayout.helperText.setText(Html.fromHtml(helperText));
            unitLayout.helperText.setVisibility(View.VISIBLE);
        } else {
            presenter.view.helperText.setVisibility(View.GONE);
        }

        AttributesUnitLayout unitLayout = presenter.view;
        String type = presenter.propertyAndAttribute.property().getUserInputValidator().getType();
        // "DataType_Int" leaves the input type the layout already has. Both text types and any
        // unknown type get plain text without suggestions, and an unknown type is also reported.
        switch (type) {
            case "DataType_Int":
                break;
            case "DataType_OTT_Measurement":
            case "DataType_String":
                unitLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            case "DataType_Float":
                unitLayout.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            default:
                ErrorReporter.INSTANCE.reportMessage("Unknown TaxonomyUserInputValidator type");
                unitLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
        }
        AppHelpers.hideKeyboardDelayed(unitLayout.editText);

        presenter.view.getEditText().setOnEditorActionListener(presenter::onEditorAction);

        List<EditableAttributeValue> values = presenter.propertyAndAttribute.attribute().getValues();
        // Only the first stored value is shown. A value of type "suggested" or "mapped" shows the
        // suggestion label, and every other case hides it.
        if (!values.isEmpty()) {
            EditableAttributeValue value = presenter.currentValue = values.get(0);
            presenter.view.setValue(value.getValue());
            String valueType = presenter.currentValue.getType();
            if (valueType.equals("suggested") || valueType.equals("mapped")) {
                presenter.view.suggestionLabel.setVisibility(View.VISIBLE);
            } else {
                presenter.hideSuggestionLabel();
            }
        } else {
            presenter.hideSuggestionLabel();
        }

        InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges(presenter.view.getEditText());
        // skipInitialValue keeps the text already in the field, including the value set just
        // above, from reaching onTextChanged as if the user had typed it.
        presenter.disposable = textChanges.skipInitialValue()
                .subscribe(presenter::onTextChanged, Logger.DEFAULT::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        setHasOptionsMenu(true);
    }
}
