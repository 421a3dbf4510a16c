package app.data.validation;

import java.util.regex.Pattern;

/**
 * A text must hold nothing the pattern finds (the pattern matches the characters not allowed).
 */
public class PatternRule implements ValueConstraint<String> {
    public final Pattern invalidPattern;

    public PatternRule(Pattern invalidPattern) {
        this.invalidPattern = invalidPattern;
    }

    @Override
    public boolean isValid(String value) {
        return value == null || !invalidPattern.matcher(value).find();
    }
}
