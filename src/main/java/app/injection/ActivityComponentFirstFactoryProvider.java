/*
 * Hands out a new FirstSubcomponentFactory on every get call, built as an inner instance of the
 * held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentFirstFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentFirstFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new FirstSubcomponentFactory(null);
    }
}
