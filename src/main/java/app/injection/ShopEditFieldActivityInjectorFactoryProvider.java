/*
 * Each get call returns a new SubcomponentFactory created as an inner instance of the held
 * ShopEditFieldActivityInjector, always passing null to its constructor.
 */
package app.injection;

public class ShopEditFieldActivityInjectorFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.ShopEditFieldActivityInjector shopEditFieldActivityInjector;

    public ShopEditFieldActivityInjectorFactoryProvider(ActivityComponentImpl.ShopEditFieldActivityInjector shopEditFieldActivityInjector) {
        this.shopEditFieldActivityInjector = shopEditFieldActivityInjector;
    }

    @Override
    public Object get() {
        return shopEditFieldActivityInjector.new SubcomponentFactory(null);
    }
}
