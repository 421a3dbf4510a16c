/*
 * Provider tied to an SOEWebActivityInjector: each get() constructs a new SOEWebModule inner
 * object of it, passing null, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public class SOEWebModuleProvider implements Provider {
    public final AppComponent.SOEWebActivityInjector subcomponent;

    public SOEWebModuleProvider(AppComponent.SOEWebActivityInjector sOEWebActivityInjector) {
        this.subcomponent = sOEWebActivityInjector;
    }

    @Override
    public Object get() {
        return this.subcomponent.new SOEWebModule(null);
    }
}
