/*
 * Hands out a new SeventhSubcomponentFactory on every get call, built as an inner instance of the
 * held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentSeventhFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentSeventhFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new SeventhSubcomponentFactory(null);
    }
}
