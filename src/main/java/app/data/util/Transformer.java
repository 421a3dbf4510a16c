/*
 * Converts a value of type V into a result of type T.
 */
package app.data.util;

public interface Transformer<V, T> { T transform(V value); }
