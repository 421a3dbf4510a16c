package app.deserializers;

/**
 * Marker type taken by the deserializer constructors.
 */
public final class DeserializerKey extends DeserializerKeyBase {
}
