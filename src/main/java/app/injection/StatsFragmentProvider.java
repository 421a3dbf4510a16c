/*
 * Provider whose get() creates a new StatsFragment inner object of the held ServiceComponent on
 * each call, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public class StatsFragmentProvider implements Provider {
    public final AppComponent.ServiceComponent component;

    public StatsFragmentProvider(AppComponent.ServiceComponent serviceComponent) {
        this.component = serviceComponent;
    }

    @Override
    public Object get() {
        return this.component.new StatsFragment(null);
    }
}
