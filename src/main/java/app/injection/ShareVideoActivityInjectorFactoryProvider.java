/*
 * Returns a new SubcomponentFactory on every call to get, created as an inner instance of the held
 * ShareVideoActivityInjector, whose constructor always receives null.
 */
package app.injection;

public class ShareVideoActivityInjectorFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.ShareVideoActivityInjector shareVideoActivityInjector;

    public ShareVideoActivityInjectorFactoryProvider(ActivityComponentImpl.ShareVideoActivityInjector shareVideoActivityInjector) {
        this.shareVideoActivityInjector = shareVideoActivityInjector;
    }

    @Override
    public Object get() {
        return shareVideoActivityInjector.new SubcomponentFactory(null);
    }
}
