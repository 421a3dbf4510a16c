package app.shop.about;

import app.network.config.ConfiguredV3MoshiMultipartRetrofit;

import q.b.b;

import t.a.a;

/**
 * Builds an AboutPhotoEndpoint from the multipart-configured Retrofit rather than the plain one
 * that VideoEndpointProvider uses.
 */
public final class MultipartEndpointFactory implements b {
    public final ShopAboutStubA module;
    public final a<ConfiguredV3MoshiMultipartRetrofit> retrofitProvider;

    public MultipartEndpointFactory(ShopAboutStubA module,
            a<ConfiguredV3MoshiMultipartRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ShopAboutStubA module = this.module;
        ConfiguredV3MoshiMultipartRetrofit configuredRetrofit = retrofitProvider.get();
        // The module is used for nothing else, but a null one still stops here: throw null raises
        // a NullPointerException.
        if (module == null) {
            throw null;
        }
        u.r.b.o_2.f(configuredRetrofit, "configuredV3MoshiMultipartRetrofit");
        Object created = configuredRetrofit.retrofit.b(AboutPhotoEndpoint.class);
        u.r.b.o_2.b(created, "configuredV3MoshiMultipa\u2026hotoEndpoint::class.java)");
        AboutPhotoEndpoint endpoint = (AboutPhotoEndpoint) created;
        p.l.a.c.d.l.s.a.j(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
