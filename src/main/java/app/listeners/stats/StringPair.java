/*
 * Immutable pair of two strings set by the constructor; nulls are accepted.
 */
package app.listeners.stats;

public class StringPair {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
