package com.etsy.android.lib.models.variations;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.datatypes.EtsyId;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A variation the seller sets up for a listing (e.g. "Size"): the taxonomy property it stands
 * for, the scale chosen, its options, and which of price, quantity and SKU its options set.
 */
public class Variation extends BaseModel {

    private EtsyId propertyId = new EtsyId();
    private String name = "";
    private boolean isCustom;
    private EtsyId scaleId = new EtsyId();
    private String scaleName = "";
    private String scaleFormat = "";
    private boolean controlsPrice;
    private boolean controlsQuantity;
    private boolean controlsSku;
    private List<VariationOption> options = new ArrayList<>();

    public Variation() {
    }

    /**
     * A new variation for a taxonomy property, in the given scale (null for none), with no
     * options yet.
     */
    public Variation(TaxonomyProperty property, TaxonomyValueScale scale) {
        propertyId = new EtsyId(property.getPropertyId().getId());
        name = property.getDisplayName() != null && !property.getDisplayName().isEmpty()
                ? property.getDisplayName() : property.getName();
        if (scale != null) {
            scaleId = new EtsyId(scale.getId().getId());
            scaleName = scale.getDisplayName();
            scaleFormat = scale.getFormat();
        }
    }

    /**
     * A new custom variation, one the seller names: under the given name and custom property id,
     * with no scale and no options yet.
     */
    public Variation(String name, EtsyId propertyId) {
        this.name = name;
        this.propertyId = propertyId;
        this.isCustom = true;
    }

    public EtsyId getPropertyId() {
        return propertyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCustom() {
        return isCustom;
    }

    /**
     * The chosen scale's id, or an id without value when none was chosen.
     */
    public EtsyId getScaleId() {
        return scaleId;
    }

    public String getScaleName() {
        return scaleName;
    }

    public String getScaleFormat() {
        return scaleFormat;
    }

    public boolean controlsPrice() {
        return controlsPrice;
    }

    public boolean controlsQuantity() {
        return controlsQuantity;
    }

    public boolean controlsSku() {
        return controlsSku;
    }

    public List<VariationOption> getOptions() {
        return options;
    }

    public void setOptions(List<VariationOption> options) {
        this.options = options;
    }

    public void setControlsPrice(boolean controlsPrice) {
        this.controlsPrice = controlsPrice;
    }

    public void setControlsQuantity(boolean controlsQuantity) {
        this.controlsQuantity = controlsQuantity;
    }

    public void setControlsSku(boolean controlsSku) {
        this.controlsSku = controlsSku;
    }

    /**
     * The variations an inventory tree holds: one per property (a property repeats under each
     * value of the property above it), with its options in the order their values first appear.
     * Empty for a null tree.
     */
    public static List<Variation> getVariationsFromInventoryValue(EditableInventoryValue root) {
        List<Variation> variations = new ArrayList<>();
        if (root == null) {
            return variations;
        }
        for (EditableInventoryProperty property : new EditableInventoryValue.FlattenedInventoryValue(root).getProperties()) {
            Variation variation = null;
            for (Variation existing : variations) {
                if (existing.propertyId.equals(property.getPropertyId())) {
                    variation = existing;
                    break;
                }
            }
            if (variation == null) {
                variation = new Variation();
                variation.propertyId = new EtsyId(property.getPropertyId().getId());
                variation.name = property.getPropertyName();
                variation.isCustom = property.isCustomProperty();
                if (EtsyId.hasId(property.getOttValueQualifier())) {
                    variation.scaleId = new EtsyId(property.getOttValueQualifier().getId());
                }
                variation.scaleName = property.getOttValueQualifierDisplayName();
                variation.scaleFormat = property.getOttValueQualifierDisplayFormat();
                variation.controlsPrice = property.controlsPrice();
                variation.controlsQuantity = property.controlsQuantity();
                variation.controlsSku = property.controlsSku();
                variations.add(variation);
            }
            for (EditableInventoryValue value : property.getInventoryValues()) {
                boolean known = false;
                for (VariationOption option : variation.options) {
                    if (option.getValue().equals(value.getValue())) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    VariationOption option = new VariationOption(value.getValue());
                    option.setOrder(variation.options.size());
                    variation.options.add(option);
                }
            }
        }
        return variations;
    }
}
