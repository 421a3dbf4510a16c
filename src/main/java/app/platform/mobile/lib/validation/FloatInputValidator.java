package app.platform.mobile.lib.validation;

import java.util.regex.Pattern;

import app.data.validation.ValueConstraint;

/**
 * A text must be a decimal number: digits with at most one decimal point, such as "12", "1.5" or
 * ".5".
 */
public class FloatInputValidator implements ValueConstraint<String> {

    public static final Pattern DECIMAL = Pattern.compile("\\d+(\\.\\d*)?|\\.\\d+");

    @Override
    public boolean isValid(String value) {
        return value != null && DECIMAL.matcher(value.trim()).matches();
    }
}
