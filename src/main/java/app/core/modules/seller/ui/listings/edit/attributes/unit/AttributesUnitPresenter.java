package app.core.modules.seller.ui.listings.edit.attributes.unit;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.unit.AttributesUnitLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import app.data.util.ProviderUtils;
import app.listing.edit.handlers.attribute.NumericAttributeValidator;
import app.listing.edit.handlers.attribute.NumericValidationResult;
import app.listing.edit.handlers.attribute.QuoteHelper;
import app.sync.SoeHelpers;
import app.ui.nav.Navigator;

/**
 * Edits one attribute whose value is a number with a unit, for example 1 inch: the number is the
 * attribute's value, the unit its value qualifier (the id of one of the property's scales).
 * AttributesUnitFragment sets the view and the fragment before any input arrives.
 */
public class AttributesUnitPresenter {
    public final TaxonomyPropertyAndAttribute propertyAndAttribute;
    public final EditableAttribute editableAttribute;
    public final Context context;
    public final NumericAttributeValidator validator;
    public EditableAttributeValue currentValue;
    public AttributesUnitLayout view;
    public Disposable disposable;
    public Fragment fragment;

    public AttributesUnitPresenter(TaxonomyPropertyAndAttribute propertyAndAttribute, Context context) {
        this.propertyAndAttribute = propertyAndAttribute;
        this.editableAttribute = propertyAndAttribute.attribute();
        // Only the application context is kept, so no Activity is held.
        this.context = context.getApplicationContext();
        this.validator = new NumericAttributeValidator(
                propertyAndAttribute.property().getUserInputValidator(), this.context);
    }

    public final void hideSuggestionLabel() {
        if (view != null) {
            view.suggestionLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Position 0 of the unit dropdown is its prompt and clears the unit; position n picks the
     * property's scale n - 1.
     */
    public void onUnitSelected(String unitName, int position) {
        List<TaxonomyValueScale> scales = propertyAndAttribute.property().getUserInputValidator().getScales();
        EtsyId qualifier = position > 0 && position <= scales.size() ? scales.get(position - 1).getId() : null;
        editableAttribute.setOttValueQualifier(qualifier);
        userEdited();
    }

    /**
     * Each typed change is validated to show or clear the error; the value itself is taken on done.
     */
    public void onTextChanged(CharSequence text) {
        validateAndSet(text.toString());
        userEdited();
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onDoneSelected();
            return true;
        }
        return false;
    }

    /**
     * An empty value removes the attribute's values; a valid one replaces them. Either way the edit
     * is stored and the screen left; an invalid value shows its error and stays.
     */
    public void onDoneSelected() {
        String value = view.getValue();
        // Read before the values are replaced, so a first value logs as a create.
        boolean isUpdate = !editableAttribute.getValues().isEmpty();
        if (TextUtils.isEmpty(value)) {
            editableAttribute.getValues().clear();
        } else if (validateAndSet(value)) {
            if (currentValue == null) {
                currentValue = new EditableAttributeValue("", new EtsyId(0L));
                currentValue.setEditType(2);
                currentValue.setListingId(editableAttribute.getListingId());
                currentValue.setPropertyId(propertyAndAttribute.property().getPropertyId());
            }
            currentValue.setValue(value);
            editableAttribute.getValues().clear();
            editableAttribute.getValues().add(currentValue);
        } else {
            return;
        }
        logAndSave(isUpdate);
        Navigator.createFromContext(fragment.getActivity()).goBack();
    }

    /** A value the seller changed is no longer a suggestion. */
    public final void userEdited() {
        hideSuggestionLabel();
        if (currentValue != null) {
            currentValue.setType("stored");
        }
    }

    public final boolean validateAndSet(String value) {
        NumericValidationResult result = validator.validate(value);
        view.setErrorText(result.success ? null : result.errorMessage);
        return result.success;
    }

    public final void logAndSave(boolean isUpdate) {
        EditableAttribute attribute = editableAttribute;
        HashMap<AnalyticsLogAttribute, Object> logAttributes = new HashMap<>();
        String joined = Stream.of(attribute.getValues())
                .map(EditableAttributeValue::getValue)
                .map(QuoteHelper::quote)
                .collect(Collectors.joining(","));
        logAttributes.put(AnalyticsLogAttribute.ATTRIBUTE_ID, propertyAndAttribute.property().getAttributeId().getId());
        logAttributes.put(AnalyticsLogAttribute.PROPERTY_NAME, attribute.getPropertyName());
        logAttributes.put(AnalyticsLogAttribute.ATTRIBUTE_VALUES, "[" + joined + "]");
        SoeHelpers.getTrackerForView(view).trackEvent("inventory_attributes_" + (isUpdate ? "edit" : "create"), logAttributes);

        // Without values the stored edits of this listing and property are deleted instead.
        if (attribute.getValues().isEmpty()) {
            ProviderUtils.deletePropertyEdits(context.getContentResolver(),
                    attribute.getListingId().toString(), attribute.getPropertyId().toString());
        } else {
            ProviderUtils.replaceAttribute(context.getContentResolver(), attribute);
        }
    }
}
