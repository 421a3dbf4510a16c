/*
 * Supplies PushRegistration objects to the dependency graph as a Dagger factory. The constructor
 * stores eleven providers. Each get() asks every provider for one value and passes them all to a
 * new PushRegistration, so nothing is cached here. Whether those arguments are shared or freshly
 * built depends on how each provider was bound. The PushRegistrationManager and
 * PushRegistrationParams it needs are the ones built by PushRegistrationManagerFactory and
 * PushManagerFactory.
 */
package p.h.a.d.push.factory;

import com.etsy.android.lib.push.registration.PushRegistration;

import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.di.play.PlayServicesChecker;
import app.timezone.di.TimeZoneRepository;
import app.timezone.di.UserPreferences;
import app.notifications.api.NotificationSettings;
import app.convo.factory.SchedulerProvider;
import app.etsy.di.OAuthSessionManager;
import app.data.util.ShippingEmpty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRegistrationFactory implements Factory {
    /**
     * Field names do not describe what each provider supplies, so go by the type argument. For
     * example, analyticsProvider yields a PushRegistrationManager, loggerProvider yields a
     * TimeZoneRepository and configProvider yields a Logger.
     */
    public final Provider<PushRegistrationManager> analyticsProvider;
    public final Provider<UserPreferences> clockProvider;
    public final Provider<Logger> configProvider;
    public final Provider<PushRegistrationParams> handlerProvider;
    public final Provider<ShippingEmpty> localeProvider;
    public final Provider<TimeZoneRepository> loggerProvider;
    public final Provider<NotificationSettings> profileProvider;
    public final Provider<SchedulerProvider> settingsProvider;
    public final Provider<PlayServicesChecker> tokenProvider;
    public final Provider<GraphiteClient> trackerProvider;
    public final Provider<OAuthSessionManager> userProvider;

    /**
     * Parameters arrive in a different order from the field declarations. This order, Logger first
     * and ShippingEmpty last, is the one get() keeps when it calls the PushRegistration
     * constructor.
     */
    public PushRegistrationFactory(Provider<Logger> configProvider, Provider<PlayServicesChecker> tokenProvider, Provider<SchedulerProvider> settingsProvider, Provider<OAuthSessionManager> userProvider, Provider<GraphiteClient> trackerProvider, Provider<PushRegistrationManager> analyticsProvider, Provider<PushRegistrationParams> handlerProvider, Provider<NotificationSettings> profileProvider, Provider<TimeZoneRepository> loggerProvider, Provider<UserPreferences> clockProvider, Provider<ShippingEmpty> localeProvider) {
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.handlerProvider = handlerProvider;
        this.profileProvider = profileProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public Object get() {
        // Reads every field into a local of the same name. Since all fields are final, this gives
        // the same values as reading the fields directly.
        Provider<Logger> configProvider = this.configProvider;
        Provider<PlayServicesChecker> tokenProvider = this.tokenProvider;
        Provider<SchedulerProvider> settingsProvider = this.settingsProvider;
        Provider<OAuthSessionManager> userProvider = this.userProvider;
        Provider<GraphiteClient> trackerProvider = this.trackerProvider;
        Provider<PushRegistrationManager> analyticsProvider = this.analyticsProvider;
        Provider<PushRegistrationParams> handlerProvider = this.handlerProvider;
        Provider<NotificationSettings> profileProvider = this.profileProvider;
        Provider<TimeZoneRepository> loggerProvider = this.loggerProvider;
        Provider<UserPreferences> clockProvider = this.clockProvider;
        Provider<ShippingEmpty> localeProvider = this.localeProvider;
        // Arguments are positional, so any reordering here must match the PushRegistration
        // constructor. Each provider's get() runs once per call, from left to right, and an
        // exception from any of them aborts the construction.
        return new PushRegistration(configProvider.get(), tokenProvider.get(), settingsProvider.get(), userProvider.get(), trackerProvider.get(), analyticsProvider.get(), handlerProvider.get(), profileProvider.get(), loggerProvider.get(), clockProvider.get(), localeProvider.get());
    }
}
