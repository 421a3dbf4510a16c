/*
 * Holds one non-null TaxonomyPropertyAndAttribute and compares events by it: two events are equal
 * when their data are equal, and the hash and text depend only on the data.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.selection;

import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.event.AttributeClickEvent;

/**
 * Immutable click event carrying the clicked property and attribute pair, which must be present.
 */
public final class AutoValue_AttributeClickEvent extends AttributeClickEvent {
    public final TaxonomyPropertyAndAttribute data;

    public AutoValue_AttributeClickEvent(TaxonomyPropertyAndAttribute data) {
        // Rejecting null here lets equals, hashCode and toString use data without a check.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public TaxonomyPropertyAndAttribute data() {
        return data;
    }

    @Override
    public boolean equals(Object instance) {
        if (instance == this) {
            return true;
        }
        // Any AttributeClickEvent matches if its data() is equal, not only this class.
        if (instance instanceof AttributeClickEvent) {
            AttributeClickEvent that = (AttributeClickEvent) instance;
            return this.data.equals(that.data());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is (1 * 1000003) XOR the data's hash, so equal data give equal hashes, as
        // equals needs.
        int h = 1;
        h *= 1000003;
        h ^= this.data.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AttributeClickEvent{data=" + this.data + "}";
    }
}
