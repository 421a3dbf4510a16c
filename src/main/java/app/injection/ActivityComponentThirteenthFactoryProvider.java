/*
 * Hands out a new ThirteenthSubcomponentFactory on every get call, built as an inner instance of
 * the held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentThirteenthFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentThirteenthFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new ThirteenthSubcomponentFactory(null);
    }
}
