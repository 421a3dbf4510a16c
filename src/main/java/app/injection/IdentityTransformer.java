package app.injection;

import redux.api.Store;

/**
 * Stateless: enhance returns its argument unchanged, and the private constructor leaves instance as the
 * only object.
 */
public final class IdentityTransformer implements Store.Enhancer {
    public static final IdentityTransformer instance = new IdentityTransformer();

    private IdentityTransformer() {}

    @Override
    public final Store.Creator enhance(Store.Creator stateStream) {
        return stateStream;
    }
}
