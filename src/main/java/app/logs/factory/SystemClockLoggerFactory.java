/*
 * Wraps the injected ShippingEmpty value in a new ClockHolder on every get() call, without a null
 * check on the result.
 */
package app.logs.factory;

import app.data.util.ShippingEmpty;

public final class SystemClockLoggerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ShippingEmpty> provider;

    public SystemClockLoggerFactory(javax.inject.Provider<ShippingEmpty> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return new ClockHolder(this.provider.get());
    }
}
