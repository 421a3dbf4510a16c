package app.data.validation;

/**
 * A rule together with the value it checks and the message shown when the value breaks it.
 */
public class ValidationError<T> {
    public final ValueConstraint<T> constraint;
    public final String message;
    public final T value;

    public ValidationError(ValueConstraint<T> constraint, String message, T value) {
        this.constraint = constraint;
        this.message = message;
        this.value = value;
    }

    public boolean isValid() {
        return constraint.isValid(value);
    }

    public String getMessage() {
        return message;
    }
}
