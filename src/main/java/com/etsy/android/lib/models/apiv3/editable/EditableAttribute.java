package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One attribute of a listing as the seller edits it: the taxonomy property it answers, the values
 * chosen for it, and the local row id and edit type it is stored under.
 */
public class EditableAttribute implements java.io.Serializable {
    protected int id;
    protected EtsyId listingId = new EtsyId();
    protected EtsyId propertyId = new EtsyId();
    protected EtsyId ottValueQualifier = new EtsyId();
    protected String propertyName;
    protected int editType;
    protected List<EditableAttributeValue> values = new ArrayList<>();

    public EditableAttribute() {
    }

    /**
     * An attribute for the given property, with no values yet.
     */
    public EditableAttribute(TaxonomyProperty property, EtsyId ottValueQualifier, int editType) {
        this.propertyId = property.getPropertyId();
        this.propertyName = property.getName();
        this.ottValueQualifier = ottValueQualifier;
        this.editType = editType;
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

    public EtsyId getPropertyId() {
        return propertyId;
    }

    public EtsyId getOttValueQualifier() {
        return ottValueQualifier;
    }

    public void setOttValueQualifier(EtsyId ottValueQualifier) {
        this.ottValueQualifier = ottValueQualifier;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public List<EditableAttributeValue> getValues() {
        return values;
    }

    public void setValues(List<EditableAttributeValue> values) {
        this.values = values;
    }

    /**
     * Sets the row id and listing id of this attribute, and the listing and property ids of each of
     * its values, so they are stored together.
     */
    public void setIds(int id, String listingId) {
        this.id = id;
        this.listingId = new EtsyId(listingId);
        for (EditableAttributeValue value : values) {
            value.setListingId(new EtsyId(listingId));
            value.setPropertyId(propertyId);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditableAttribute)) {
            return false;
        }
        EditableAttribute that = (EditableAttribute) o;
        return id == that.id
                && editType == that.editType
                && Objects.equals(listingId, that.listingId)
                && Objects.equals(propertyId, that.propertyId)
                && Objects.equals(ottValueQualifier, that.ottValueQualifier)
                && Objects.equals(propertyName, that.propertyName)
                && Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, listingId, propertyId, ottValueQualifier, propertyName, editType, values);
    }
}
