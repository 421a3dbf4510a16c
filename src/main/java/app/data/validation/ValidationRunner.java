package app.data.validation;

/**
 * Runs the validation rules built for one edited value. The validators in the tree build it under
 * the name ValidationResult.
 */
public class ValidationRunner {
}
