/*
 * Each get call returns a new ShopEditActivitySubcomponentFactory, made as an inner instance of
 * the held AppComponent.ServiceComponent.
 */
package app.injection;

public class ShopEditSubcomponentProvider implements javax.inject.Provider {
    public final AppComponent.ServiceComponent serviceComponent;
    public ShopEditSubcomponentProvider(AppComponent.ServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }
    @Override
    public Object get() {
        // Every call builds a distinct factory with null passed in.
        return serviceComponent.new ShopEditActivitySubcomponentFactory(null);
    }
}
