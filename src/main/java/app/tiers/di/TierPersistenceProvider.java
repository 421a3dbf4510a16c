/*
 * Builds a new TierPersistence on each get call from four dependencies: the shop preference store,
 * the context, the ShippingEmpty value held in systemTimeProvider, and the tier meta cache
 * duration. Each one is fetched from its own provider at call time, and this class keeps none of
 * them.
 */
package app.tiers.di;

import android.content.Context;

import app.account.ShopPreferenceStore;
import app.data.util.ShippingEmpty;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TierPersistenceProvider implements Factory<TierPersistence> {
    public final Provider<ShopPreferenceStore> shopPreferenceStoreProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ShippingEmpty> systemTimeProvider;
    public final Provider<TierMetaCacheDuration> tierMetaProvider;

    public TierPersistenceProvider(Provider<ShopPreferenceStore> shopPreferenceStoreProvider, Provider<Context> contextProvider, Provider<ShippingEmpty> systemTimeProvider, Provider<TierMetaCacheDuration> tierMetaProvider) {
        this.shopPreferenceStoreProvider = shopPreferenceStoreProvider;
        this.contextProvider = contextProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.tierMetaProvider = tierMetaProvider;
    }

    @Override
    public TierPersistence get() {
        // The providers are called left to right in constructor order, so if one throws, get stops
        // before the later ones run.
        return new TierPersistence((ShopPreferenceStore) this.shopPreferenceStoreProvider.get(),
                (Context) this.contextProvider.get(),
                (ShippingEmpty) this.systemTimeProvider.get(),
                (TierMetaCacheDuration) this.tierMetaProvider.get());
    }
}
