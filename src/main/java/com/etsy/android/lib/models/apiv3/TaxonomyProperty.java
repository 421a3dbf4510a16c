package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A property of a taxonomy node that a listing can set (e.g. "Primary color"): the values and
 * scales it offers, the values already chosen, and what kind of input it takes.
 */
public class TaxonomyProperty extends BaseFieldModel {

    private EtsyId propertyId = new EtsyId();
    private EtsyId attributeId = new EtsyId();
    private int maxValuesAllowed;
    private String name = "";
    private String displayName = "";
    private String helperText = "";
    private boolean required;
    private boolean supportsAttributes;
    private boolean supportsVariations;
    private boolean multiValued;
    private List<TaxonomyValueScale> scales = new ArrayList<>();
    private List<TaxonomyAttributeValue> possibleValues = new ArrayList<>();
    private List<TaxonomyAttributeValue> selectedValues = new ArrayList<>();
    private TaxonomyUserInputValidator userInputValidator;

    public EtsyId getPropertyId() {
        return propertyId;
    }

    /** The id the listing's attribute for this property is stored under. */
    public EtsyId getAttributeId() {
        return attributeId;
    }

    /** How many values a listing may pick for this property. */
    public int getMaxValuesAllowed() {
        return maxValuesAllowed;
    }

    /** The scale of this property with the given id; null when it has none such. */
    public TaxonomyValueScale findScale(EtsyId scaleId) {
        for (TaxonomyValueScale scale : scales) {
            if (scale.getId() != null && scale.getId().equals(scaleId)) {
                return scale;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean hasHelperText() {
        return helperText != null && !helperText.isEmpty();
    }

    public String getHelperText() {
        return helperText;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean supportsAttributes() {
        return supportsAttributes;
    }

    public boolean supportsVariations() {
        return supportsVariations;
    }

    public boolean isMultiValued() {
        return multiValued;
    }

    public List<TaxonomyValueScale> getScales() {
        return scales;
    }

    public boolean hasScales() {
        return !scales.isEmpty();
    }

    public List<TaxonomyAttributeValue> getPossibleValues() {
        return possibleValues;
    }

    public List<TaxonomyAttributeValue> getSelectedValues() {
        return selectedValues;
    }

    /**
     * How typed values are checked, or null when the property takes no typed value.
     */
    public TaxonomyUserInputValidator getUserInputValidator() {
        return userInputValidator;
    }

    private boolean validatorTypeContains(String kind) {
        return userInputValidator != null && userInputValidator.getType() != null
                && userInputValidator.getType().toLowerCase().contains(kind);
    }

    /** Values made of several typed parts (e.g. width by height). */
    public boolean isStructured() {
        return validatorTypeContains("structured");
    }

    /** A typed number with a unit. */
    public boolean isUnit() {
        return validatorTypeContains("unit");
    }

    /** A typed number. */
    public boolean isNumeric() {
        return validatorTypeContains("int") || validatorTypeContains("float") || validatorTypeContains("numeric");
    }

    /** Values chosen within one of several scales. */
    public boolean isScale() {
        return hasScales() && !isUnit();
    }

    /**
     * Whether any offered value belongs to the given scale.
     */
    public boolean hasSuggestedValuesForScale(EtsyId scaleId) {
        for (TaxonomyAttributeValue value : possibleValues) {
            if (scaleId == null ? !value.getScale().hasId() : scaleId.equals(value.getScale())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "property_id":
                propertyId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "attribute_id":
                attributeId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "max_values_allowed":
                maxValuesAllowed = jp.getValueAsInt();
                return true;
            case "name":
                name = parseString(jp);
                return true;
            case "display_name":
                displayName = parseString(jp);
                return true;
            case "helper_text":
                helperText = parseString(jp);
                return true;
            case "is_required":
                required = jp.getValueAsBoolean();
                return true;
            case "supports_attributes":
                supportsAttributes = jp.getValueAsBoolean();
                return true;
            case "supports_variations":
                supportsVariations = jp.getValueAsBoolean();
                return true;
            case "is_multivalued":
                multiValued = jp.getValueAsBoolean();
                return true;
            case "scales":
                scales = parseArray(jp, TaxonomyValueScale.class);
                return true;
            case "possible_values":
                possibleValues = parseArray(jp, TaxonomyAttributeValue.class);
                return true;
            case "selected_values":
                selectedValues = parseArray(jp, TaxonomyAttributeValue.class);
                return true;
            case "user_input_validator":
                userInputValidator = parseObject(jp, TaxonomyUserInputValidator.class);
                return true;
            default:
                return false;
        }
    }
}
