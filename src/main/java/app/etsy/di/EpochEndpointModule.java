package app.etsy.di;

/**
 * The module that provides the epoch endpoint. Holds no state; providers only need a non-null
 * instance of it.
 */
public class EpochEndpointModule {
}
