/*
 * Empty abstract base with no state, extended by DeserializerKey.
 */
package app.deserializers;

public abstract class DeserializerKeyBase {
}
