/*
 * Each get() creates a new ApiClientProvider bound to the held ServiceComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class ApiClientProviderFactory implements javax.inject.Provider {
    public final AppComponent.ServiceComponent module;

    public ApiClientProviderFactory(AppComponent.ServiceComponent serviceComponent) {
        this.module = serviceComponent;
    }

    @Override
    public Object get() {
        return module.new ApiClientProvider(null);
    }
}
