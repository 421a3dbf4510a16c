/*
 * Drives the screen for editing one numeric attribute that carries a unit scale. The constructor
 * takes the attribute's first value, or builds an empty one, and ties it to the listing and
 * property. The fragment and unitLayout fields must be assigned before the text, editor-action and
 * save handlers run, because those handlers read them directly. Text changes validate without
 * requiring a scale. The Done action calls saveValue, which validates again with a scale required,
 * stores the value, logs an analytics event, writes or deletes the stored edit, and navigates
 * back.
 */
package app.listing.edit.attributes.unit.presenter;

import android.content.Context;
import android.text.Editable;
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
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.unit.AttributesUnitLayout;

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
import app.listing.edit.handlers.attribute.NumericAttributeValidator;
import app.listing.edit.handlers.attribute.NumericValidationResult;
import app.util2.TextHelpers;

public class UnitPresenter {
    /**
     * Application context, so the presenter does not hold an Activity; it is used for the content
     * resolver and the validator.
     */
    public final Context context;
    public Fragment fragment;
    public AttributesUnitLayout unitLayout;
    public final TaxonomyPropertyAndAttribute propertyAndAttribute;
    public final EditableAttribute attribute;
    /**
     * The single value being edited; saveValue puts it back as the attribute's only value.
     */
    public EditableAttributeValue attributeValue;
    public NumericAttributeValidator unitValidator;
    public Disposable subscription;

    public UnitPresenter(TaxonomyPropertyAndAttribute propertyAndAttribute, Context context) {
        this.propertyAndAttribute = propertyAndAttribute;
        this.attribute = propertyAndAttribute.attribute();
        this.context = context.getApplicationContext();
        List<EditableAttributeValue> values = this.propertyAndAttribute.attribute().getValues();
        // Only the first value is edited; any further values are dropped when saveValue clears the
        // list.
        if (!values.isEmpty()) {
            this.attributeValue = values.get(0);
        }

        // A listing with no value yet gets a fresh empty value with id 0, so later steps never see
        // null here.
        if (this.attributeValue == null) {
            this.attributeValue = new EditableAttributeValue("", new EtsyId(0L));
            this.attributeValue.setEditType(2);
        }
        // Both ids are set on either branch, so the saved value points at this listing and
        // property.
        this.attributeValue.setListingId(this.attribute.getListingId());
        this.attributeValue.setPropertyId(this.propertyAndAttribute.property().getPropertyId());

        Context appContext = this.context;
        unitValidator = new NumericAttributeValidator(this.propertyAndAttribute.property().getUserInputValidator(), appContext);
    }

    /**
     * Hides only the helper text; a null layout, before it is attached, is ignored.
     */
    public final void hideUnitLayout() {
        if (unitLayout != null) {
            unitLayout.helperText.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the picked unit against the scales' display names, takes the first match, and stores
     * that scale's id as the attribute's value qualifier.
     */
    public void selectScale(String unit, int pos) {
        TaxonomyValueScale scale = null;
        for(TaxonomyValueScale s : propertyAndAttribute.property().getUserInputValidator().getScales()) {
            if (s.getDisplayName().equals(unit)) {
                scale = s;
                break;
            }
        }
        attribute.setOttValueQualifier(scale.getId());
        hideUnitLayout();
    }

    /**
     * Runs after each text change and validates without demanding a scale, so number errors show
     * while typing; a null editable skips validation but still hides the helper.
     */
    public void onEditableChanged(TextViewAfterTextChangeEvent editable) throws Exception{
        Editable e = editable.getEditable();
        if (e != null) {
            validateUnit(e.toString(), false);
        }
        hideUnitLayout();
    }

    /**
     * Only the Done IME action saves and consumes the event; returning false for other actions
     * lets the system handle them.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveValue();
            return true;
        }
        return false;
    }

    public final void saveValue() {
        String newValue = unitLayout.getValue();
        // isAdd is read before the list is cleared, so it reflects whether the attribute had a
        // value before this save; it picks create or edit for the analytics event.
        boolean isAdd = attribute.getValues().isEmpty();
        // An empty field removes the value: the list is cleared and persisted without validation,
        // which deletes the stored edit.
        if (TextUtils.isEmpty(newValue)) {
            attribute.getValues().clear();
            persistAttribute(attribute, isAdd);
            Navigator.createFromContext(fragment.getActivity()).goBack();
        }
        else if (validateUnit(newValue, true)) {
            attributeValue.setValue(unitLayout.getValue());
            // Clearing then adding keeps exactly one value in the list.
            attribute.getValues().clear();
            attribute.getValues().add(attributeValue);
            persistAttribute(attribute, isAdd);
            Navigator.createFromContext(fragment.getActivity()).goBack();
        }
    }

    /**
     * Logs the event first, then deletes the stored edits for this listing and property when no
     * values remain, or otherwise replaces the stored attribute. For example, values 3 and 4 on an
     * attribute that already had values are logged as ["3","4"] under inventory_attributes_edit.
     */
    public final void persistAttribute(final EditableAttribute attr, boolean isAdd) {

        final String op = isAdd ? "create" : "edit";
        String attributeId = propertyAndAttribute.property().getAttributeId().getId();
        AnalyticsTracker tracker = SoeHelpers.getTrackerForView(unitLayout);
        String event = TextHelpers.concatStrings("inventory_attributes_", op);
        HashMap<AnalyticsLogAttribute, Object> data = new HashMap<AnalyticsLogAttribute, Object>();
        String propertyName = attr.getPropertyName();
        // quote every value and join them with commas
        String joined = Stream.of(attr.getValues())
                .map(EditableAttributeValue::getValue)
                .map(Quoter::quote)
                .collect(Collectors.joining(","));
        // Brackets wrap the joined list; an empty list is logged as [].
        String values = TextHelpers.concatThreeStrings("[", joined, "]");

        data.put(AnalyticsLogAttribute.ATTRIBUTE_ID, attributeId);
        data.put(AnalyticsLogAttribute.PROPERTY_NAME, propertyName);
        data.put(AnalyticsLogAttribute.ATTRIBUTE_VALUES, values);
        tracker.trackEvent(event, data);

        if (attr.getValues().isEmpty()) {
            ProviderUtils.deletePropertyEdits(context.getContentResolver(), attr.getListingId().toString(),
                    attr.getPropertyId().toString());
        } else {
            ProviderUtils.replaceAttribute(context.getContentResolver(), attr);
        }
    }


    /**
     * Runs the numeric validator and shows its error. When the number passes and next is true,
     * spinner position 0 counts as no scale chosen and fails with a select-a-scale error. It
     * returns true only when both checks pass. For example, valid text with the spinner at 0
     * returns false on save but clears the error while typing.
     */
    public final boolean validateUnit(String newUnitText, boolean next) {
        int selectedSpinner = unitLayout.getUnitSpinner().getSelectedItemPosition();
        NumericValidationResult valResult = unitValidator.validate(newUnitText);

        if (!valResult.success) {
            unitLayout.setErrorText(valResult.errorMessage);
        } else {
            if (selectedSpinner == 0 && next) {
                // ensure they have chosen a scale
                String error = fragment.getString(R.string.attribute_unit_select_error);
                unitLayout.setErrorText(error);
                return false;
            } else {
                // Clears any earlier error once the input passes.
                unitLayout.setErrorText(null);
            }
        }
        return valResult.success;
    }

}
