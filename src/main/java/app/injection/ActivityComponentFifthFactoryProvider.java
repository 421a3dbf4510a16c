/*
 * Hands out a new FifthSubcomponentFactory on every get call, built as an inner instance of the
 * held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentFifthFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentFifthFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new FifthSubcomponentFactory(null);
    }
}
