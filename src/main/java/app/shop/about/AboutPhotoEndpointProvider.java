/*
 * Turns the module and the multipart Retrofit into an AboutPhotoEndpoint on each get() and checks
 * for null at every step; the raw Factory makes the result an Object.
 */
package app.shop.about;

import app.network.config.ConfiguredV3MoshiMultipartRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AboutPhotoEndpoint from the multipart-configured Retrofit rather than the plain one
 * that AboutVideoEndpointProvider uses.
 */
public final class AboutPhotoEndpointProvider implements Factory {
    public final AboutPhotoModule module;
    public final Provider<ConfiguredV3MoshiMultipartRetrofit> retrofitProvider;

    public AboutPhotoEndpointProvider(AboutPhotoModule module,
            Provider<ConfiguredV3MoshiMultipartRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        AboutPhotoModule module = this.module;
        ConfiguredV3MoshiMultipartRetrofit configuredRetrofit = retrofitProvider.get();
        // Throwing null raises NullPointerException, so without a module get() fails before the
        // endpoint is created, though the Retrofit has already been fetched.
        if (module == null) {
            throw null;
        }
        // Kotlin's intrinsics check the Retrofit wrapper and then the create result for null, each
        // throwing with the value's name; Dagger's check below then guards the cast endpoint.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuredRetrofit, "configuredV3MoshiMultipartRetrofit");
        Object created = configuredRetrofit.getV3MoshiMultipartRetrofit().create(AboutPhotoEndpoint.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "configuredV3MoshiMultipa\u2026hotoEndpoint::class.java)");
        AboutPhotoEndpoint endpoint = (AboutPhotoEndpoint) created;
        dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
