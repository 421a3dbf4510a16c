package app.data.validation;

/**
 * One rule a value must meet, such as a range, a length or a pattern.
 */
public interface ValueConstraint<T> {

    boolean isValid(T value);
}
