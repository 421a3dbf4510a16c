package app.data.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the validation rules built for one edited value. The validators in the tree build it under
 * the name ValidationResult.
 */
public class ValidationRunner {
    public final List<ValidationError> errors = new ArrayList<>();

    /**
     * Checks the rules in the order they were added and gives the message of the first one broken,
     * or "" when every rule holds.
     */
    public String validate() {
        for (ValidationError error : errors) {
            if (!error.isValid()) {
                return error.getMessage();
            }
        }
        return "";
    }
}
