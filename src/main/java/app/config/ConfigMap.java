package app.config;

/**
 * The app's map of server config values; handed to the parts that read config.
 */
public class ConfigMap {
}
