package app.platform.mobile.lib.validation;

import com.etsy.android.lib.core.EtsyFraction;

import app.data.validation.ValueConstraint;

/**
 * A text must read as a measurement: a decimal such as "1.5" or a fraction such as "1 1/2", as
 * EtsyFraction parses them.
 */
public class MeasurementInputValidator implements ValueConstraint<String> {

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        try {
            EtsyFraction.create(value);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
