/*
 * Resolves four dependencies in order (logger, currency formatter, locale provider, currency
 * provider) and passes them to the MoneyFactory constructor. Every get() asks each provider again,
 * so whether factories share one formatter or locale provider depends on how those providers are
 * scoped.
 */
package app.currency;

import app.factories.LocaleProvider;
import app.log.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MoneyFactory, a new one on every get().
 */
public final class MoneyFactoryProvider implements Factory {
    public final Provider<Logger> logger;
    public final Provider<CurrencyFormatter> currencyFormatter;
    public final Provider<LocaleProvider> localeProvider;
    public final Provider<CurrencyProvider> currencyProvider;

    public MoneyFactoryProvider(Provider<Logger> logger, Provider<CurrencyFormatter> currencyFormatter, Provider<LocaleProvider> localeProvider, Provider<CurrencyProvider> currencyProvider) {
        this.logger = logger;
        this.currencyFormatter = currencyFormatter;
        this.localeProvider = localeProvider;
        this.currencyProvider = currencyProvider;
    }

    @Override
    public Object get() {
        return new MoneyFactory(logger.get(), currencyFormatter.get(), localeProvider.get(), currencyProvider.get());
    }
}
