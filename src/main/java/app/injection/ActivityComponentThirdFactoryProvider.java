/*
 * Hands out a new ThirdSubcomponentFactory on every get call, built as an inner instance of the
 * held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentThirdFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentThirdFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new ThirdSubcomponentFactory(null);
    }
}
