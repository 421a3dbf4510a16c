/*
 * Supplies a FormatterOverrides made with its no-argument constructor. The logger, locale, config
 * relay and log writer providers are kept in fields, but get() never calls them. Requesting
 * overrides therefore creates none of those four dependencies.
 */
package app.currency;

import app.factories.ConfigUpdateRelay;
import app.factories.LocaleProvider;
import app.log.Logger;
import app.elk.LogWriter;
import com.etsy.android.lib.currency.FormatterOverrides;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormatterOverridesProvider implements Factory {
    public final Provider<Logger> logger;
    public final Provider<LocaleProvider> localeProvider;
    public final Provider<ConfigUpdateRelay> configUpdateRelay;
    public final Provider<LogWriter> logWriter;

    public FormatterOverridesProvider(Provider<Logger> logger, Provider<LocaleProvider> localeProvider, Provider<ConfigUpdateRelay> configUpdateRelay, Provider<LogWriter> logWriter) {
        this.logger = logger;
        this.localeProvider = localeProvider;
        this.configUpdateRelay = configUpdateRelay;
        this.logWriter = logWriter;
    }

    @Override
    public Object get() {
        // The overrides take none of the providers: no overrides are configured.
        return new FormatterOverrides();
    }
}
