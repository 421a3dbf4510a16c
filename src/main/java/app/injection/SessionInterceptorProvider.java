/*
 * Provider whose get() builds a new SessionInterceptor inner object on the held AppComponent each
 * time it is called.
 */
package app.injection;

import javax.inject.Provider;

public class SessionInterceptorProvider implements Provider {
    public final AppComponent component;

    public SessionInterceptorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new SessionInterceptor(null);
    }
}
