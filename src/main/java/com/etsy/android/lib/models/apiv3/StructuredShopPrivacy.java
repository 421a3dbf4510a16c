/*
 * Holds a shop's privacy choices as four Item entries plus a translation flag, filled from JSON by
 * parseField one key at a time. The copy constructor makes an independent snapshot, and equals and
 * hashCode compare only the four entries, so an edited object can be checked against its snapshot
 * to see whether anything a seller changed differs.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * A shop's privacy policy in structured form: for each use of buyers' data (communication,
 * fulfillment, legal, other) whether the shop states it and the text it shows; the "other" text
 * is the seller's own and may be machine translated.
 */
public class StructuredShopPrivacy extends BaseFieldModel {

    /**
     * Each entry starts as an empty, disabled Item, so a response that omits a key still leaves a
     * non-null entry to read and compare.
     */
    public Item communication = new Item();
    public Item fulfillment = new Item();
    public Item legal = new Item();
    public Item other = new Item();
    public boolean translationEligible;

    public StructuredShopPrivacy() {
    }

    /** A copy to compare edits against. */
    public StructuredShopPrivacy(StructuredShopPrivacy source) {
        // Each Item is copied rather than shared, so calling setLabel or setEnabled on the edited
        // object's entries leaves this snapshot unchanged.
        communication = new Item(source.communication);
        fulfillment = new Item(source.fulfillment);
        legal = new Item(source.legal);
        other = new Item(source.other);
        // Copied here, yet not consulted by equals or hashCode.
        translationEligible = source.translationEligible;
    }

    public Item getCommunication() {
        return communication;
    }

    public Item getFulfillment() {
        return fulfillment;
    }

    public Item getLegal() {
        return legal;
    }

    public Item getOther() {
        return other;
    }

    public boolean isTranslationEligible() {
        return translationEligible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructuredShopPrivacy)) {
            return false;
        }
        StructuredShopPrivacy that = (StructuredShopPrivacy) o;
        // The translation flag is left out, so two objects that differ only in
        // isTranslationEligible compare equal; comparison covers only what the four entries hold.
        return Objects.equals(communication, that.communication)
                && Objects.equals(fulfillment, that.fulfillment)
                && Objects.equals(legal, that.legal)
                && Objects.equals(other, that.other);
    }

    @Override
    public int hashCode() {
        // Hashes the same four entries that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(communication, fulfillment, legal, other);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Returns true for a key it consumed and false for any other, leaving that key to the
        // caller; a key that never arrives keeps the field's default.
        switch (fieldName) {
            case "communication":
                communication = parseObject(jp, Item.class);
                return true;
            case "fulfillment":
                fulfillment = parseObject(jp, Item.class);
                return true;
            case "legal":
                legal = parseObject(jp, Item.class);
                return true;
            case "other":
                other = parseObject(jp, Item.class);
                return true;
            case "is_translation_eligible":
                translationEligible = jp.getValueAsBoolean();
                return true;
            default:
                return false;
        }
    }

    /**
     * One use of buyers' data: whether the shop states it, and its text.
     */
    public static class Item extends BaseFieldModel implements Serializable {

        public String label = "";
        public boolean enabled;

        public Item() {
        }

        public Item(Item source) {
            // Sharing the label reference is enough for an independent copy, since a String cannot
            // change.
            label = source.label;
            enabled = source.enabled;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            Item that = (Item) o;
            // Objects.equals treats two null labels as equal rather than throwing.
            return enabled == that.enabled && Objects.equals(label, that.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label, enabled);
        }

        @Override
        public boolean parseField(JsonParser jp, String fieldName) throws IOException {
            switch (fieldName) {
                case "label":
                    label = parseString(jp);
                    return true;
                case "enabled":
                    enabled = jp.getValueAsBoolean();
                    return true;
                default:
                    return false;
            }
        }
    }
}
