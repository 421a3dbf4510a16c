/*
 * Immutable key and value strings set by the constructor; nulls are accepted.
 */
package app.listeners.stats;

public class NamedPair {

    public final String key;
    public final String value;

    public NamedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
