package app.data.validation;

import app.data.util.ItemMatcher;

/**
 * Every item of a collection must match the matcher; an empty or null collection holds.
 */
public class MatcherConstraint<T extends Iterable<?>> implements ValueConstraint<T> {
    public final ItemMatcher matcher;

    public MatcherConstraint(ItemMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean isValid(T items) {
        if (items == null) {
            return true;
        }
        for (Object item : items) {
            if (!matcher.matches(item)) {
                return false;
            }
        }
        return true;
    }
}
