/*
 * Predicate contract: a subclass decides whether one item matches.
 */
package app.data.util;

public abstract class ItemMatcher<T> {
    public abstract boolean matches(T t);
}
