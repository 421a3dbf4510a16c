package app.card;

/**
 * Configuration passed to the adapter and its view holder factory.
 */
public interface AdapterConfig {
}
