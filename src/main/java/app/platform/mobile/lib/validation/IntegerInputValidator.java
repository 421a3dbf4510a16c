package app.platform.mobile.lib.validation;

import java.util.regex.Pattern;

import app.data.validation.ValueConstraint;

/**
 * A text must be a whole number: digits only, such as "12".
 */
public class IntegerInputValidator implements ValueConstraint<String> {

    public static final Pattern INTEGER = Pattern.compile("\\d+");

    @Override
    public boolean isValid(String value) {
        return value != null && INTEGER.matcher(value.trim()).matches();
    }
}
