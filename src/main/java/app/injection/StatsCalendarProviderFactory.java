/*
 * Dagger factory that returns InventoryLoader.getInstance() instead of constructing anything, once
 * the module reference is confirmed non-null; a null module makes get() throw a
 * NullPointerException through throw null.
 */
package app.injection;

import app.listing.edit.inventory.InventoryLoader;
import dagger.internal.Factory;

public final class StatsCalendarProviderFactory implements Factory {
    public final ProvidersModule module;

    public StatsCalendarProviderFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    @Override
    public Object get() {
        if (this.module != null) {
            InventoryLoader inventoryLoader = InventoryLoader.getInstance();
            dagger.internal.Preconditions.checkNotNull(inventoryLoader, "Cannot return null from a non-@Nullable @Provides method");
            return inventoryLoader;
        }
        throw null;
    }
}
