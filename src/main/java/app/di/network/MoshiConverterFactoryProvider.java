/*
 * Turns the injected Moshi instance into a Retrofit converter factory, the same type the Retrofit
 * factories in this package take for body conversion.
 */
package app.di.network;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Wraps the injected moshi in a new MoshiConverterFactory on every get(), with all three flags false.
 */
public final class MoshiConverterFactoryProvider implements Factory {
    public final StubHolder module;
    public final Provider<Moshi> moshiProvider;

    public MoshiConverterFactoryProvider(StubHolder module, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        // Moshi is fetched before the module check, so its provider runs even when get() then
        // throws NullPointerException for a null module.
        Moshi moshi = this.moshiProvider.get();
        if (module != null) {
            MoshiConverterFactory create = MoshiConverterFactory.create(moshi);
            return create;
        }
        throw null;
    }
}
