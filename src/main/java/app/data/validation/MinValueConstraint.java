package app.data.validation;

/**
 * A value must be at least min (or above it, when min itself is not allowed); a null value breaks
 * it.
 */
public class MinValueConstraint<T extends Comparable<T>> implements ValueConstraint<T> {
    public final T min;
    public final boolean inclusive;

    public MinValueConstraint(T min) {
        this(min, true);
    }

    public MinValueConstraint(T min, boolean inclusive) {
        this.min = min;
        this.inclusive = inclusive;
    }

    @Override
    public boolean isValid(T value) {
        if (value == null) {
            return false;
        }
        int compared = value.compareTo(min);
        return inclusive ? compared >= 0 : compared > 0;
    }
}
