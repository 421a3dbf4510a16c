/*
 * Edits the single value of one numeric listing attribute. The constructor takes the attribute's
 * first value, or a blank placeholder, as currentValue and builds a validator from the property's
 * input rules. The layout and fragment fields are assigned from outside and must be set before
 * saving. saveValue, which runs on the keyboard's done action, validates the layout text and
 * either replaces the attribute's values with currentValue or clears them when the text is empty.
 * logAndSave then records an analytics event and writes or deletes the stored edit through
 * ProviderUtils, after which the screen navigates back.
 */
package app.listing.edit.handlers.attribute;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.fentevan.edit.attributes.numeric.AttributesNumericLayout;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import app.data.util.ProviderUtils;
import app.log.AnalyticsTracker;
import app.sync.SoeHelpers;
import app.ui.nav.Navigator;

public class NumericAttributeEditor {
    public final TaxonomyPropertyAndAttribute taxonomyAttribute;
    public AttributesNumericLayout layout;
    public final Context context;
    public final EditableAttribute attribute;
    /**
     * Only this one value is written back on save, so any further values the attribute held are
     * dropped.
     */
    public EditableAttributeValue currentValue;
    public Disposable subscription;
    public Fragment fragment;
    public NumericAttributeValidator validator;

    public NumericAttributeEditor(TaxonomyPropertyAndAttribute taxonomyAttribute, Context context
    ) {
        this.taxonomyAttribute = taxonomyAttribute;
        this.attribute = taxonomyAttribute.attribute();
        // The application context is kept instead of the passed context, so this editor holds no
        // reference to an activity.
        this.context = context.getApplicationContext();

        List<EditableAttributeValue> attributeValues = this.taxonomyAttribute.attribute().getValues();

        if (!(attributeValues).isEmpty()) {
            this.currentValue = attributeValues.get(0);
        }

        // With no existing value, a blank placeholder with id 0 is created. In both cases the
        // listing and property ids are set on the value below.
        if (this.currentValue == null) {
            this.currentValue = new EditableAttributeValue("", new EtsyId(0L));
            this.currentValue.setEditType(2);
        }

        this.currentValue.setListingId(this.attribute.getListingId());
        this.currentValue.setPropertyId(this.taxonomyAttribute.property().getPropertyId());
        this.validator = new NumericAttributeValidator(
                this.taxonomyAttribute.property().getUserInputValidator(),
                this.context
        );
    }

    public final void markStored() {
        this.currentValue.setType("stored");
    }

    public final void hideLayout() {
        AttributesNumericLayout layout = this.layout;
        if (layout != null) {
            layout.suggestionLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Validates the changed text, then hides the suggestion label and marks the value stored
     * whether or not validation passed.
     */
    public void onSaveResponse(TextViewAfterTextChangeEvent response) throws Exception {
        Editable text = response.getEditable();
        if (text != null) {
            this.validateAndSet(text.toString());
        }

        this.hideLayout();
        this.markStored();
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE saves and consumes the event. Other actions fall through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.saveValue();
            return true;
        } else {
            return false;
        }
    }

    public final void saveValue() {
        String value = layout.getValue();

        // Computed before any clearing, so it records whether the attribute had a value when
        // saving started; logAndSave uses it to pick the edit or create event name.
        boolean isUpdate = !this.attribute.getValues().isEmpty();
        // Empty text removes the value. With no values left, logAndSave deletes the stored
        // property edits.
        if (TextUtils.isEmpty(value)) {
            this.attribute.getValues().clear();
            this.logAndSave(attribute, isUpdate);

            Navigator navigator = Navigator.createFromContext(fragment.getActivity());
            navigator.goBack();
        } else if (this.validateAndSet(value)) {
            this.currentValue.setValue(this.layout.getValue());
            this.attribute.getValues().clear();
            this.attribute.getValues().add(this.currentValue);
            this.logAndSave(this.attribute, isUpdate);

            Navigator navigator = Navigator.createFromContext(fragment.getActivity());
            navigator.goBack();
        }

    }

    public final void logAndSave(EditableAttribute attribute, boolean isUpdate) {
        String editType = isUpdate ? "edit" : "create";
        String attributeId = this.taxonomyAttribute.property().getAttributeId().getId();
        // The tracker is found from the layout, so layout must be set before this runs.
        AnalyticsTracker tracker = SoeHelpers.getTrackerForView(this.layout);
        String analyticsLogName = "inventory_attributes_" + editType;
        HashMap<AnalyticsLogAttribute, Object> logAttributes = new HashMap();
        String propName = attribute.getPropertyName();
        // quote every value and join them with commas
        String joined = Stream.of(attribute.getValues())
                .map(EditableAttributeValue::getValue)
                .map(QuoteHelper::quote)
                .collect(Collectors.joining(","));
        // For example, values 12 and 3.5 produce ["12","3.5"], and an empty list produces [].
        String attributeValue = "[" + joined + "]";
        logAttributes.put(AnalyticsLogAttribute.ATTRIBUTE_ID, attributeId);
        logAttributes.put(AnalyticsLogAttribute.PROPERTY_NAME, propName);
        logAttributes.put(AnalyticsLogAttribute.ATTRIBUTE_VALUES, attributeValue);
        tracker.trackEvent(analyticsLogName, logAttributes);

        // An empty value list deletes the saved edits for this listing and property; otherwise the
        // whole attribute replaces the stored one.
        if (attribute.getValues().isEmpty()) {
            ProviderUtils.deletePropertyEdits(
                    context.getContentResolver(),
                    attribute.getListingId().toString(),
                    attribute.getPropertyId().toString()
            );
        } else {
            ProviderUtils.replaceAttribute(context.getContentResolver(), attribute);
        }
    }

    /**
     * Shows the validator's error message on failure and clears the error with null on success,
     * then returns whether the value passed.
     */
    public final boolean validateAndSet(String value) {
        NumericValidationResult result = this.validator.validate(value);
        if (!result.success) {
            this.layout.showError(result.errorMessage);
        } else {
            this.layout.showError(null);
        }

        return result.success;
    }
}
