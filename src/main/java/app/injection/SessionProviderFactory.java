/*
 * Plain Provider whose module field holds a ServiceComponent; each get() creates a new
 * SessionProvider inner object from it.
 */
package app.injection;

public class SessionProviderFactory implements javax.inject.Provider {
    public final AppComponent.ServiceComponent module;

    public SessionProviderFactory(AppComponent.ServiceComponent serviceComponent) {
        this.module = serviceComponent;
    }

    @Override
    public Object get() {
        return module.new SessionProvider(null);
    }
}
