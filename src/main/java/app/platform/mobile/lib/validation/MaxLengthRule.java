package app.platform.mobile.lib.validation;

import app.data.validation.ValueConstraint;

/**
 * A value must be at most max, max included; a null value breaks it.
 */
public class MaxLengthRule<T extends Comparable<T>> implements ValueConstraint<T> {

    public final T max;

    public MaxLengthRule(T max) {
        this.max = max;
    }

    @Override
    public boolean isValid(T value) {
        return value != null && value.compareTo(max) <= 0;
    }
}
