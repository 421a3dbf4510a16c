/*
 * Hands out a new SeventeenthSubcomponentFactory on every single get call, built as an inner
 * instance of the held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentSeventeenthFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentSeventeenthFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new SeventeenthSubcomponentFactory(null);
    }
}
