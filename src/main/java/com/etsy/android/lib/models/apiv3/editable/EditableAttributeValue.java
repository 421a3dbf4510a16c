package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.Objects;

/**
 * One value of a listing attribute as the seller edits it. The type says where it came from:
 * "stored" (chosen or typed by the seller), "preselected", "mapped", "suggested" or "custom".
 */
public class EditableAttributeValue implements java.io.Serializable {
    protected int id;
    protected EtsyId listingId = new EtsyId();
    protected EtsyId propertyId = new EtsyId();
    protected EtsyId ottValueId = new EtsyId();
    protected String value;
    protected String type = "stored";
    protected int editType;

    public EditableAttributeValue() {
    }

    /** A value typed by the seller, or one of the given taxonomy value id. */
    public EditableAttributeValue(String value, EtsyId ottValueId) {
        this.value = value;
        this.ottValueId = ottValueId;
    }

    /** The taxonomy value possibleValue, of the given type and edit type. */
    public EditableAttributeValue(TaxonomyAttributeValue possibleValue, String type, int editType) {
        this.value = possibleValue.getName();
        this.ottValueId = possibleValue.getId();
        this.type = type;
        this.editType = editType;
    }

    /**
     * The stored text of a type as the model's type. Throws for a text that is no known type.
     */
    public static String parseType(String type) {
        switch (type) {
            case "stored":
            case "preselected":
            case "mapped":
            case "suggested":
            case "custom":
                return type;
            default:
                throw new IllegalArgumentException("Unknown attribute value type: " + type);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public EtsyId getOttValueId() {
        return ottValueId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditableAttributeValue)) {
            return false;
        }
        EditableAttributeValue that = (EditableAttributeValue) o;
        return id == that.id
                && editType == that.editType
                && Objects.equals(listingId, that.listingId)
                && Objects.equals(propertyId, that.propertyId)
                && Objects.equals(ottValueId, that.ottValueId)
                && Objects.equals(value, that.value)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, listingId, propertyId, ottValueId, value, type, editType);
    }

    @Override
    public String toString() {
        return "EditableAttributeValue{value=" + value + ", ottValueId=" + ottValueId + ", type=" + type + "}";
    }
}
