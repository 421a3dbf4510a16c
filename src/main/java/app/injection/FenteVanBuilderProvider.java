package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new FenteVanBuilder on the held component; nothing is cached.
 */
public class FenteVanBuilderProvider implements Provider {
    public final AppComponent component;

    public FenteVanBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new FenteVanBuilder(null);
    }
}
