/*
 * Dagger factory that builds a redux store from the reducer its provider gives, a new SoeState as
 * the starting state and IdentityTransformer.instance.
 */
package app.injection;

import javax.inject.Provider;

import app.factory.presenter.CustomOrderListingReducer;
import app.factory.presenter.SoeState;
import dagger.internal.Factory;

public final class CustomOrderListingStoreFactory implements Factory {
    public final Provider<CustomOrderListingReducer> customOrderListingReducerProvider;
    public final ProvidersModule module;

    public CustomOrderListingStoreFactory(ProvidersModule providersModule, Provider<CustomOrderListingReducer> provider) {
        this.module = providersModule;
        this.customOrderListingReducerProvider = provider;
    }

    @Override
    public Object get() {
        ProvidersModule providersModule = this.module;
        // The reducer is resolved before the module check, so its provider is called even when get
        // then throws.
        CustomOrderListingReducer reducer = this.customOrderListingReducerProvider.get();
        if (providersModule != null) {
            // The module only has to be non-null; it takes no part in building the store.
            redux.api.Store store = redux.ReduxKt.createStore(reducer, new SoeState(), IdentityTransformer.instance);
            dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
            return store;
        }
        // Throws NullPointerException when no module was supplied.
        throw null;
    }
}
