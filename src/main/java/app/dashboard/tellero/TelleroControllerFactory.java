package app.dashboard.tellero;

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroNetworkModelConverter;

import app.sync.ShopInfoCache;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConverterDependencies on every get(). Field names don't match the types they
 * supply, so go by the type parameters.
 */
public final class TelleroControllerFactory implements Factory<ConverterDependencies> {
    public final Provider<TelleroApi> endpointProvider;
    public final Provider<ShopInfoCache> sessionProvider;
    public final Provider<TelleroNetworkModelConverter> converterProvider;
    public final Provider<TelleroEligibility> repositoryProvider;

    public TelleroControllerFactory(Provider<TelleroApi> endpointProvider, Provider<ShopInfoCache> sessionProvider, Provider<TelleroNetworkModelConverter> converterProvider, Provider<TelleroEligibility> repositoryProvider) {
        this.endpointProvider = endpointProvider;
        this.sessionProvider = sessionProvider;
        this.converterProvider = converterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ConverterDependencies get() {
        // Argument order must match the constructor: api, shop info cache, converter, eligibility.
        return new ConverterDependencies(endpointProvider.get(), sessionProvider.get(), converterProvider.get(), repositoryProvider.get());
    }
}
