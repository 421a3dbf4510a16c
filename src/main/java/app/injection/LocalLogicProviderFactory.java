/*
 * Dagger factory whose get() returns a brand-new ShippingEmpty on each call, provided the module
 * reference is non-null; the module is only null-checked and never called.
 */
package app.injection;

import app.data.util.ShippingEmpty;
import dagger.internal.Factory;

public final class LocalLogicProviderFactory implements Factory {
    public final ProvidersModule module;

    public LocalLogicProviderFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    @Override
    public Object get() {
        ProvidersModule providersModule = this.module;
        if (providersModule != null) {
            ShippingEmpty shippingEmpty = new ShippingEmpty();
            dagger.internal.Preconditions.checkNotNull(shippingEmpty, "Cannot return null from a non-@Nullable @Provides method");
            return shippingEmpty;
        }
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
