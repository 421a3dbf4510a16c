/*
 * Builds a new CurrencyFormatter on every get(), resolving the logger and then the formatter
 * overrides from their providers and passing both to the constructor.
 */
package app.currency;

import app.log.Logger;
import com.etsy.android.lib.currency.FormatterOverrides;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyFormatterProvider implements Factory {
    public final Provider<Logger> logger;
    public final Provider<FormatterOverrides> formatterOverrides;

    public CurrencyFormatterProvider(Provider<Logger> logger, Provider<FormatterOverrides> formatterOverrides) {
        this.logger = logger;
        this.formatterOverrides = formatterOverrides;
    }

    @Override
    public Object get() {
        return new CurrencyFormatter(logger.get(), formatterOverrides.get());
    }
}
