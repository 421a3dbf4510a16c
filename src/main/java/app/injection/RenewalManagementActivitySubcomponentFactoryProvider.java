/*
 * Each get call returns a new SubcomponentFactory created as an inner instance of the held
 * RenewalManagementActivitySubcomponent with a null argument, so every returned factory is tied to
 * that one subcomponent.
 */
package app.injection;

public class RenewalManagementActivitySubcomponentFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.RenewalManagementActivitySubcomponent renewalManagementActivitySubcomponent;

    public RenewalManagementActivitySubcomponentFactoryProvider(ActivityComponentImpl.RenewalManagementActivitySubcomponent renewalManagementActivitySubcomponent) {
        this.renewalManagementActivitySubcomponent = renewalManagementActivitySubcomponent;
    }

    @Override
    public Object get() {
        return renewalManagementActivitySubcomponent.new SubcomponentFactory(null);
    }
}
