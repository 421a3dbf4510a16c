/*
 * Provider whose get() builds a new DashboardBuilder inner object on the held AppComponent each
 * time it is called.
 */
package app.injection;

import javax.inject.Provider;

public class DashboardBuilderProvider implements Provider {
    public final AppComponent component;

    public DashboardBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new DashboardBuilder(null);
    }
}
