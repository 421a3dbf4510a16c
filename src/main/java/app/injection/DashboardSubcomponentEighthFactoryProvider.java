/*
 * Hands out a new EighthSubcomponentFactory each time get is called, created as an inner instance
 * of the held DashboardSubcomponent and always given null.
 */
package app.injection;

public class DashboardSubcomponentEighthFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.DashboardSubcomponent dashboardSubcomponent;

    public DashboardSubcomponentEighthFactoryProvider(ActivityComponentImpl.DashboardSubcomponent dashboardSubcomponent) {
        this.dashboardSubcomponent = dashboardSubcomponent;
    }

    @Override
    public Object get() {
        return dashboardSubcomponent.new EighthSubcomponentFactory(null);
    }
}
