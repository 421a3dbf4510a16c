/*
 * Builds a new TierRepository on each get call from the tier endpoint, the shop info cache, a
 * BehaviorSubject of TierMeta and a TierPersistence. Each one is fetched from its own provider
 * when get runs.
 */
package app.tiers.di;

import com.etsy.android.soe.ui.tiers.TierMeta;

import app.sync.ShopInfoCache;

import dagger.internal.Factory;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;

public final class TierRepositoryProvider implements Factory<TierRepository> {
    public final Provider<TierEndpoint> tierEndpointProvider;
    public final Provider<ShopInfoCache> dataProvider;
    public final Provider<BehaviorSubject<TierMeta>> subjectProvider;
    public final Provider<TierPersistence> tierPersistenceProvider;

    public TierRepositoryProvider(Provider<TierEndpoint> tierEndpointProvider, Provider<ShopInfoCache> dataProvider, Provider<BehaviorSubject<TierMeta>> subjectProvider, Provider<TierPersistence> tierPersistenceProvider) {
        this.tierEndpointProvider = tierEndpointProvider;
        this.dataProvider = dataProvider;
        this.subjectProvider = subjectProvider;
        this.tierPersistenceProvider = tierPersistenceProvider;
    }

    @Override
    public TierRepository get() {
        // Whether several repositories share one subject or one persistence depends only on what
        // the injected providers return; this class creates neither and holds none.
        return new TierRepository((TierEndpoint) this.tierEndpointProvider.get(),
                (ShopInfoCache) this.dataProvider.get(), 
                (BehaviorSubject<TierMeta>) this.subjectProvider.get(), (TierPersistence) this.tierPersistenceProvider.get());
    }
}
