/*
 * A value holder filled from JSON by parseField and copied field by field for editing; equality
 * covers the type, the name and the exclusion flag, but not the enabled flag.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Objects;

/**
 * A kind of item a shop may exclude from returns and exchanges (e.g. custom orders): its type key,
 * its display name, whether the shop excludes it, and whether the seller may change that now.
 */
public class NonRefundableItem extends BaseFieldModel {

    public String type = "";
    public String name = "";
    public boolean nonRefundable;
    /**
     * Starts true and is not read from JSON by parseField, so it changes only through setEnabled
     * or the copy constructor.
     */
    public boolean enabled = true;

    public NonRefundableItem() {
    }

    /**
     * Copies all four fields, enabled included, so the copy can be edited without touching the
     * original.
     */
    public NonRefundableItem(NonRefundableItem other) {
        type = other.type;
        name = other.name;
        nonRefundable = other.nonRefundable;
        enabled = other.enabled;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isNonRefundable() {
        return nonRefundable;
    }

    public void setNonRefundable(boolean nonRefundable) {
        this.nonRefundable = nonRefundable;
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
        if (!(o instanceof NonRefundableItem)) {
            return false;
        }
        NonRefundableItem that = (NonRefundableItem) o;
        // enabled is left out, so two items that differ only there are equal; hashCode leaves it
        // out too, which keeps the two consistent.
        return nonRefundable == that.nonRefundable && Objects.equals(type, that.type)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, name, nonRefundable);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "type":
                type = parseString(jp);
                return true;
            case "name":
                name = parseString(jp);
                return true;
            case "non_refundable":
                // Jackson's getValueAsBoolean converts a token that is not a boolean, defaulting
                // to false, rather than failing.
                nonRefundable = jp.getValueAsBoolean();
                return true;
            default:
                return false;
        }
    }
}
