/*
 * Builds a SessionApi by asking the Retrofit instance held by ConfiguredV3MoshiRetrofit to create
 * an implementation of that interface, after requiring a non-null AppModule.
 */
package app.injection;

import app.di.network.AppModule;

import app.network.config.ConfiguredV3MoshiRetrofit;
import app.session.api.SessionApi;

public final class SessionApiProvider implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<ConfiguredV3MoshiRetrofit> dependency;

    public SessionApiProvider(AppModule module, javax.inject.Provider<ConfiguredV3MoshiRetrofit> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The retrofit wrapper is requested before the module check, so its provider runs even
        // when get then throws.
        ConfiguredV3MoshiRetrofit retrofit = dependency.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // Each get call runs create again rather than reusing an earlier SessionApi.
        SessionApi sessionApi = retrofit.getV3moshiRetrofit().create(SessionApi.class);
        dagger.internal.Preconditions.checkNotNull(sessionApi, "Cannot return null from a non-@Nullable @Provides method");
        return sessionApi;
    }
}
