package app.di.network;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Wraps the injected moshi in a new a0.e0.a.a on every get(), with all three flags false.
 */
public final class MoshiConverterFactoryProvider implements Factory {
    public final StubHolder module;
    public final Provider<p.r.a.w_2> moshiProvider;

    public MoshiConverterFactoryProvider(StubHolder module, Provider<p.r.a.w_2> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        p.r.a.w_2 moshi = this.moshiProvider.get();
        // The moshi provider is resolved even when module is null; that case then throws
        // NullPointerException.
        if (module != null) {
            a0.e0.a.a create = new a0.e0.a.a(moshi, false, false, false);
            return create;
        }
        throw null;
    }
}
