/*
 * Hands out a new NinthSubcomponentFactory on every get call, built as an inner instance of the
 * held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentNinthFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentNinthFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new NinthSubcomponentFactory(null);
    }
}
