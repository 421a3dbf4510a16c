package app.dashboard.tellero;

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroNetworkModelConverter;

import app.config.ConfigMap;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new converter per get(). apiProvider supplies a ConfigMap, not an API. Arguments follow
 * constructor order: config, then eligibility.
 */
public final class TelleroConverterFactory implements Factory<TelleroNetworkModelConverter> {
    public final Provider<ConfigMap> apiProvider;
    public final Provider<TelleroEligibility> repositoryProvider;

    public TelleroConverterFactory(Provider<ConfigMap> apiProvider, Provider<TelleroEligibility> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TelleroNetworkModelConverter get() {
        return new TelleroNetworkModelConverter(apiProvider.get(), repositoryProvider.get());
    }
}
