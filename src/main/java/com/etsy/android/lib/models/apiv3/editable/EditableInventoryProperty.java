/*
 * Models one property node of a listing's inventory tree: its taxonomy id, name, scale qualifier,
 * flags for whether its values set price, quantity and SKU, and the list of child values under it.
 * It is built empty or from a Variation, then the caller adds values, and
 * EditableInventoryValue.setIds numbers it and points parentId at the value that holds it. The
 * three descendant checks ask each child value to flatten its own subtree, so a flag set on any
 * property at any depth below counts.
 */
package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.variations.Variation;

import java.util.ArrayList;
import java.util.List;

/**
 * One variation property of a listing's inventory tree (e.g. "Size") with the values offered
 * for it, and which of price, quantity and SKU its values set.
 */
public class EditableInventoryProperty extends BaseModel implements IEditableInventoryObject {

    /**
     * Row id of this property node, given by EditableInventoryValue.setIds after the owning
     * value's channels.
     */
    private int id;
    /**
     * Row id of the EditableInventoryValue whose property list holds this property.
     */
    private int parentId;
    private EtsyId listingId = new EtsyId();
    private EtsyId propertyId = new EtsyId();
    private String propertyName = "";
    private boolean controlsPrice;
    private boolean controlsQuantity;
    private boolean controlsSku;
    /**
     * Stays the empty default EtsyId when no scale is set, instead of being null.
     */
    private EtsyId ottValueQualifier = new EtsyId();
    private String ottValueQualifierDisplayName = "";
    private String ottValueQualifierDisplayFormat = "";
    private boolean isCustomProperty;
    /**
     * The child values, in display order. Both the getter and setter hand over the list itself, so
     * a caller that adds to the returned list changes this property.
     */
    private List<EditableInventoryValue> inventoryValues = new ArrayList<>();

    public EditableInventoryProperty() {
    }

    /**
     * A property for a variation the seller set up: its id, name, scale and which fields it sets.
     * Its values are added by the caller.
     */
    public EditableInventoryProperty(Variation variation) {
        // Builds a new EtsyId from the variation's id instead of sharing the variation's instance.
        propertyId = new EtsyId(variation.getPropertyId().getId());
        propertyName = variation.getName();
        controlsPrice = variation.controlsPrice();
        controlsQuantity = variation.controlsQuantity();
        controlsSku = variation.controlsSku();
        // With no scale the qualifier keeps its empty default. The scale name and format below are
        // copied in either case.
        if (variation.getScaleId() != null) {
            ottValueQualifier = new EtsyId(variation.getScaleId().getId());
        }
        ottValueQualifierDisplayName = variation.getScaleName();
        ottValueQualifierDisplayFormat = variation.getScaleFormat();
        isCustomProperty = variation.isCustom();
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public EtsyId getListingId() {
        return listingId;
    }

    public void setListingId(EtsyId listingId) {
        this.listingId = listingId;
    }

    public EtsyId getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(EtsyId propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public boolean controlsPrice() {
        return controlsPrice;
    }

    public void setControlsPrice(boolean controlsPrice) {
        this.controlsPrice = controlsPrice;
    }

    public boolean controlsQuantity() {
        return controlsQuantity;
    }

    public void setControlsQuantity(boolean controlsQuantity) {
        this.controlsQuantity = controlsQuantity;
    }

    public boolean controlsSku() {
        return controlsSku;
    }

    public void setControlsSku(boolean controlsSku) {
        this.controlsSku = controlsSku;
    }

    public EtsyId getOttValueQualifier() {
        return ottValueQualifier;
    }

    public void setOttValueQualifier(EtsyId ottValueQualifier) {
        this.ottValueQualifier = ottValueQualifier;
    }

    public String getOttValueQualifierDisplayName() {
        return ottValueQualifierDisplayName;
    }

    public void setOttValueQualifierDisplayName(String ottValueQualifierDisplayName) {
        this.ottValueQualifierDisplayName = ottValueQualifierDisplayName;
    }

    public String getOttValueQualifierDisplayFormat() {
        return ottValueQualifierDisplayFormat;
    }

    public void setOttValueQualifierDisplayFormat(String ottValueQualifierDisplayFormat) {
        this.ottValueQualifierDisplayFormat = ottValueQualifierDisplayFormat;
    }

    public boolean isCustomProperty() {
        return isCustomProperty;
    }

    public void setIsCustomProperty(boolean isCustomProperty) {
        this.isCustomProperty = isCustomProperty;
    }

    public List<EditableInventoryValue> getInventoryValues() {
        return inventoryValues;
    }

    public void setInventoryValues(List<EditableInventoryValue> inventoryValues) {
        this.inventoryValues = inventoryValues;
    }

    /** Whether this property, or one below any of its values, sets the price. */
    public boolean controlsPriceOrHasDescendantControllingPrice() {
        // The property's own flag decides first; the loop runs only when it is off.
        if (controlsPrice) {
            return true;
        }
        // Each hasPropertiesControllingPrice call flattens that value's whole subtree and stops at
        // the first match. Example: "Size" with no price flag, whose value "Small" holds "Color"
        // with controlsPrice true, returns true.
        for (EditableInventoryValue value : inventoryValues) {
            if (value.hasPropertiesControllingPrice()) {
                return true;
            }
        }
        return false;
    }

    /** Whether this property, or one below any of its values, sets the quantity. */
    public boolean controlsQuantityOrHasDescendantControllingQuantity() {
        if (controlsQuantity) {
            return true;
        }
        // Same walk as the price check, using each nested property's quantity flag.
        for (EditableInventoryValue value : inventoryValues) {
            if (value.hasPropertiesControllingQuantity()) {
                return true;
            }
        }
        return false;
    }

    /** Whether this property, or one below any of its values, sets the SKU. */
    public boolean controlsSkuOrHasDescendantControllingSku() {
        if (controlsSku) {
            return true;
        }
        // Same walk as the price check, using each nested property's SKU flag.
        for (EditableInventoryValue value : inventoryValues) {
            if (value.hasPropertiesControllingSku()) {
                return true;
            }
        }
        // False also when the property has no values.
        return false;
    }
}
