/*
 * Dagger factory that, on each get(), asks each of its two providers for one instance and passes
 * them straight into the converter constructor; it keeps no converter between calls, so any
 * sharing of converters is decided by whoever holds this factory.
 */
package app.dashboard.tellero;

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroNetworkModelConverter;

import app.config.ConfigMap;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new converter per get(). Arguments follow constructor order: config, then eligibility.
 */
public final class TelleroConverterFactory implements Factory<TelleroNetworkModelConverter> {
    public final Provider<ConfigMap> configMapProvider;
    public final Provider<TelleroEligibility> eligibilityProvider;

    public TelleroConverterFactory(Provider<ConfigMap> configMapProvider, Provider<TelleroEligibility> eligibilityProvider) {
        this.configMapProvider = configMapProvider;
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public TelleroNetworkModelConverter get() {
        return new TelleroNetworkModelConverter(configMapProvider.get(), eligibilityProvider.get());
    }
}
