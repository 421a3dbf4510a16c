/*
 * Hands out a new TwentiethSubcomponentFactory on every get call, built as an inner instance of
 * the held ActivityComponentImpl with a null constructor argument.
 */
package app.injection;

public class ActivityComponentTwentiethFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentTwentiethFactoryProvider(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return activityComponent.new TwentiethSubcomponentFactory(null);
    }
}
