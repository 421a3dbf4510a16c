/*
 * Creates the SquareEndpoint API from the Retrofit instance held by ConfiguredV3MoshiRetrofit, in
 * the same order as SessionApiProvider: fetch the wrapper, check the module, call create, then
 * reject a null result.
 */
package app.injection;

import app.di.network.AppModule;

import app.network.config.ConfiguredV3MoshiRetrofit;
import app.shop.squarelocation.SquareEndpoint;

public final class SquareEndpointProvider implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<ConfiguredV3MoshiRetrofit> dependency;

    public SquareEndpointProvider(AppModule module, javax.inject.Provider<ConfiguredV3MoshiRetrofit> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The wrapper's provider runs before the module check, so it is invoked even when get then
        // throws.
        ConfiguredV3MoshiRetrofit retrofit = dependency.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // Each get call invokes create again instead of reusing an earlier SquareEndpoint.
        SquareEndpoint squareEndpoint = retrofit.getV3moshiRetrofit().create(SquareEndpoint.class);
        dagger.internal.Preconditions.checkNotNull(squareEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        return squareEndpoint;
    }
}
