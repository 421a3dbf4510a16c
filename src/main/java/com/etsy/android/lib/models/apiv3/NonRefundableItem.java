package com.etsy.android.lib.models.apiv3;

import java.io.Serializable;
import java.util.Objects;

/**
 * A kind of item a shop's refund policy may exclude from returns (type and a name to show), and
 * whether the shop excludes it.
 */
public class NonRefundableItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String type;
    public String name;
    public boolean nonRefundable;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNonRefundable() {
        return nonRefundable;
    }

    public void setNonRefundable(boolean nonRefundable) {
        this.nonRefundable = nonRefundable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonRefundableItem)) {
            return false;
        }
        NonRefundableItem other = (NonRefundableItem) o;
        return nonRefundable == other.nonRefundable && Objects.equals(type, other.type)
                && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, name, nonRefundable);
    }
}
