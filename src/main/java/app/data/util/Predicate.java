package app.data.util;

/**
 * Single-method test, so it can be the target of a lambda.
 */
public interface Predicate<T> {
    /**
     * Test a condition.
     * @param t the value for which the property is tested
     * @return true if the condition is satisfied
     */
    boolean test(T t);
}
