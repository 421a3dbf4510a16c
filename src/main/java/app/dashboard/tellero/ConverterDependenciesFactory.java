/*
 * Lets dependency injection build ConverterDependencies from four providers. The constructor only
 * stores them, and get() asks each one for a value at call time, so any reuse or scoping comes
 * from those providers and not from this factory.
 */
package app.dashboard.tellero;

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroNetworkModelConverter;

import app.sync.ShopInfoCache;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConverterDependencies on every get().
 */
public final class ConverterDependenciesFactory implements Factory<ConverterDependencies> {
    /**
     * These public final fields are set once, by the constructor.
     */
    public final Provider<TelleroApi> apiProvider;
    public final Provider<ShopInfoCache> shopInfoCacheProvider;
    public final Provider<TelleroNetworkModelConverter> converterProvider;
    public final Provider<TelleroEligibility> eligibilityProvider;

    /**
     * No provider is checked for null here; a null one fails only when get() calls it.
     */
    public ConverterDependenciesFactory(Provider<TelleroApi> apiProvider, Provider<ShopInfoCache> shopInfoCacheProvider, Provider<TelleroNetworkModelConverter> converterProvider, Provider<TelleroEligibility> eligibilityProvider) {
        this.apiProvider = apiProvider;
        this.shopInfoCacheProvider = shopInfoCacheProvider;
        this.converterProvider = converterProvider;
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public ConverterDependencies get() {
        // Argument order must match the constructor: api, shop info cache, converter, eligibility.
        return new ConverterDependencies(apiProvider.get(), shopInfoCacheProvider.get(), converterProvider.get(), eligibilityProvider.get());
    }
}
