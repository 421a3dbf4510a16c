/*
 * Each get call returns a new ThirdSubcomponentFactory created as an inner instance of the held
 * ShopEditActivitySubcomponent, always passing null to its constructor.
 */
package app.injection;

public class ShopEditActivitySubcomponentThirdFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.ShopEditActivitySubcomponent shopEditActivitySubcomponent;

    public ShopEditActivitySubcomponentThirdFactoryProvider(ActivityComponentImpl.ShopEditActivitySubcomponent shopEditActivitySubcomponent) {
        this.shopEditActivitySubcomponent = shopEditActivitySubcomponent;
    }

    @Override
    public Object get() {
        return shopEditActivitySubcomponent.new ThirdSubcomponentFactory(null);
    }
}
