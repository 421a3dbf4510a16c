/*
 * Provider returning a fresh BillingRepository inner object of the held AppComponent on each
 * get(), with no caching.
 */
package app.injection;

import javax.inject.Provider;

public class BillingRepositoryProvider implements Provider {
    public final AppComponent component;

    public BillingRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new BillingRepository(null);
    }
}
