package app.config;

/**
 * The config the app fetched from the server; ConfigUpdatedEvent carries it to subscribers.
 */
public class AppConfig {
}
