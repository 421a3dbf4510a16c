/*
 * Hands out a new FourteenthSubcomponentFactory on every get call, built as an inner instance of
 * the held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentFourteenthFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentFourteenthFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new FourteenthSubcomponentFactory(null);
    }
}
