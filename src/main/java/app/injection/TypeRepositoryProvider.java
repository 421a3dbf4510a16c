/*
 * Provider whose get() builds a new TypeRepository inner object on the held AppComponent each time
 * it is called.
 */
package app.injection;

import javax.inject.Provider;

public class TypeRepositoryProvider implements Provider {
    public final AppComponent component;

    public TypeRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new TypeRepository(null);
    }
}
