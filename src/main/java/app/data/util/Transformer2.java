/*
 * Abstract one-way conversion: a subclass turns a value of type S into a value of type T.
 */
package app.data.util;

public abstract class Transformer2<S, T> {
    public abstract T exec(S s);
}
