/*
 * Each get call returns a new SignInActivitySubcomponentFactory, made as an inner instance of the
 * held AppComponent, with null passed in.
 */
package app.injection;

public class SignInSubcomponentProvider implements javax.inject.Provider {
    public final AppComponent appComponent;
    public SignInSubcomponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public Object get() {
        return appComponent.new SignInActivitySubcomponentFactory(null);
    }
}
