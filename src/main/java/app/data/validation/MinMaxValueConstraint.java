package app.data.validation;

/**
 * A value must lie between min and max, both included; a null value breaks it.
 */
public class MinMaxValueConstraint<T extends Comparable<T>> implements ValueConstraint<T> {
    public final T min;
    public final T max;

    public MinMaxValueConstraint(T min, T max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean isValid(T value) {
        return value != null && value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
    }
}
