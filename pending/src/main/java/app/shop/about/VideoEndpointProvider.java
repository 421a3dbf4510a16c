package app.shop.about;

import app.network.config.ConfiguredV3MoshiRetrofit;

import q.b.b;

import t.a.a;

/**
 * Uses the plain v3 Moshi Retrofit; get() delegates to the static provideEndpoint so that
 * construction can also be called without a provider instance.
 */
public final class VideoEndpointProvider implements b {
    public final ShopAboutStubB module;
    public final a<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public VideoEndpointProvider(ShopAboutStubB module, a<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideEndpoint(module, retrofitProvider.get());
    }

    public static AboutVideoEndpoint provideEndpoint(ShopAboutStubB instance,
                                                     ConfiguredV3MoshiRetrofit retrofitProvider) {
        // A null module raises a NullPointerException before the Retrofit instance is used, even
        // though the module is otherwise unused.
        if (instance == null) {
            throw null;
        }
        u.r.b.o_2.f(retrofitProvider, "configuredV3MoshiRetrofit");
        Object created = retrofitProvider.retrofit.b(AboutVideoEndpoint.class);
        u.r.b.o_2.b(created, "configuredV3MoshiRetrofi\u2026uestEndpoint::class.java)");
        AboutVideoEndpoint endpoint = (AboutVideoEndpoint) created;
        p.l.a.c.d.l.s.a.j(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
