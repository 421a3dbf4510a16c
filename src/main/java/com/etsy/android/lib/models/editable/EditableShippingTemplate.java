/*
 * Adds setters to a shipping template so an editor can fill it in, and keeps its entries as
 * EditableShippingTemplateEntry objects. Entries go in through addTemplateEntry or setEntries and
 * come back out through getEditableEntries, which filters the inherited entries list by type.
 */
package com.etsy.android.lib.models.editable;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.ShippingTemplate;
import com.etsy.android.lib.models.ShippingTemplateEntry;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.ArrayList;
import java.util.List;

/**
 * A shipping profile as it is being edited; its entries are editable entries.
 */
public class EditableShippingTemplate extends ShippingTemplate {

    public void setId(String id) {
        // Takes the id as text and wraps it in a new EtsyId.
        this.shippingTemplateId = new EtsyId(id);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOriginCountry(Country originCountry) {
        this.originCountry = originCountry;
    }

    public void setMinProcessingDays(int minProcessingDays) {
        this.minProcessingDays = minProcessingDays;
    }

    public void setMaxProcessingDays(int maxProcessingDays) {
        this.maxProcessingDays = maxProcessingDays;
    }

    public void setProcessingDaysDisplayLabel(String processingDaysDisplayLabel) {
        this.processingDaysDisplayLabel = processingDaysDisplayLabel;
    }

    public void addTemplateEntry(EditableShippingTemplateEntry entry) {
        entries.add(entry);
    }

    /** Replaces the entries; null leaves none. */
    public void setEntries(List<EditableShippingTemplateEntry> newEntries) {
        // A fresh list each time, so the caller's list is copied in and later changes to it don't
        // reach the template.
        entries = new ArrayList<>();
        if (newEntries != null) {
            entries.addAll(newEntries);
        }
    }

    /** The entries that are editable entries, in order. */
    public List<EditableShippingTemplateEntry> getEditableEntries() {
        List<EditableShippingTemplateEntry> editable = new ArrayList<>();
        // Entries of any other ShippingTemplateEntry type are left out, so the result can be
        // shorter than the entries list.
        for (ShippingTemplateEntry entry : entries) {
            if (entry instanceof EditableShippingTemplateEntry) {
                editable.add((EditableShippingTemplateEntry) entry);
            }
        }
        return editable;
    }

    @Override
    protected Class<? extends ShippingTemplateEntry> entryClass() {
        return EditableShippingTemplateEntry.class;
    }
}
