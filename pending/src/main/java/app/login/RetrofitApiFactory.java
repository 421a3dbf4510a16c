package app.login;

import app.network.config.ConfiguredV2MoshiRetrofit;

import q.b.b;

import t.a.a;

import u.r.b.o_2;

/**
 * Same shape as RetrofitServiceFactory, but this one yields the ExternalAccountEndpoint used for
 * external login.
 */
public final class RetrofitApiFactory implements b {
    public final LoginPlaceholder module;
    public final a<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public RetrofitApiFactory(LoginPlaceholder module, a<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        LoginPlaceholder module = this.module;
        // Retrofit is obtained before the module is checked. A null module still ends in a
        // NullPointerException through throw null.
        ConfiguredV2MoshiRetrofit configuredV2MoshiRetrofit = this.retrofitProvider.get();
        if (module != null) {
            o_2.f(configuredV2MoshiRetrofit, "retrofit");
            Object endpoint = configuredV2MoshiRetrofit.v2MoshiRetrofit.b(ExternalAccountEndpoint.class);
            o_2.b(endpoint, "retrofit.v2moshiRetrofit…ountEndpoint::class.java)");
            ExternalAccountEndpoint externalAccountEndpoint = (ExternalAccountEndpoint) endpoint;
            p.l.a.c.d.l.s.a.j(externalAccountEndpoint, "Cannot return null from a non-@Nullable @Provides method");
            return externalAccountEndpoint;
        }
        throw null;
    }
}
