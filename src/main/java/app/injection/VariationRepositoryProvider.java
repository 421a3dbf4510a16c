/*
 * Provider whose get() builds a new VariationRepository inner object on the held AppComponent each
 * time it is called.
 */
package app.injection;

import javax.inject.Provider;

public class VariationRepositoryProvider implements Provider {
    public final AppComponent component;

    public VariationRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new VariationRepository(null);
    }
}
