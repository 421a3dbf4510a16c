package app.factories;

/**
 * Made fresh by ExtraFactory on each get(); it holds no state.
 */
public final class ExtraDependency {
}
