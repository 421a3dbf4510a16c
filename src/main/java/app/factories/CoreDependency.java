package app.factories;

/**
 * Made fresh by CoreFactory on each get(); it holds no state.
 */
public final class CoreDependency {
}
