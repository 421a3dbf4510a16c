/*
 * Hands out a new SeventhSubcomponentFactory each time get is called, created as an inner instance
 * of the held DashboardSubcomponent and always given null.
 */
package app.injection;

public class DashboardSubcomponentSeventhFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.DashboardSubcomponent dashboardSubcomponent;

    public DashboardSubcomponentSeventhFactoryProvider(ActivityComponentImpl.DashboardSubcomponent dashboardSubcomponent) {
        this.dashboardSubcomponent = dashboardSubcomponent;
    }

    @Override
    public Object get() {
        return dashboardSubcomponent.new SeventhSubcomponentFactory(null);
    }
}
