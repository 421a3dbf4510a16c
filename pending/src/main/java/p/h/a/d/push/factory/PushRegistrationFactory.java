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

import q.b.b;

import t.a.a;

/**
 * Assembles a PushRegistration from eleven sources. PushRegistrationManager and
 * PushRegistrationParams are the types that PushRegistrationManagerFactory and PushManagerFactory
 * build.
 */
public final class PushRegistrationFactory implements b {
    public final a<PushRegistrationManager> analyticsProvider;
    public final a<UserPreferences> clockProvider;
    public final a<Logger> configProvider;
    public final a<PushRegistrationParams> handlerProvider;
    public final a<ShippingEmpty> localeProvider;
    public final a<TimeZoneRepository> loggerProvider;
    public final a<NotificationSettings> profileProvider;
    public final a<SchedulerProvider> settingsProvider;
    public final a<PlayServicesChecker> tokenProvider;
    public final a<GraphiteClient> trackerProvider;
    public final a<OAuthSessionManager> userProvider;

    public PushRegistrationFactory(a<Logger> configProvider, a<PlayServicesChecker> tokenProvider, a<SchedulerProvider> settingsProvider, a<OAuthSessionManager> userProvider, a<GraphiteClient> trackerProvider, a<PushRegistrationManager> analyticsProvider, a<PushRegistrationParams> handlerProvider, a<NotificationSettings> profileProvider, a<TimeZoneRepository> loggerProvider, a<UserPreferences> clockProvider, a<ShippingEmpty> localeProvider) {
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
        // Every get() reads all eleven sources and builds a new instance. None of them is cached
        // in this factory.
        a<Logger> configProvider = this.configProvider;
        a<PlayServicesChecker> tokenProvider = this.tokenProvider;
        a<SchedulerProvider> settingsProvider = this.settingsProvider;
        a<OAuthSessionManager> userProvider = this.userProvider;
        a<GraphiteClient> trackerProvider = this.trackerProvider;
        a<PushRegistrationManager> analyticsProvider = this.analyticsProvider;
        a<PushRegistrationParams> handlerProvider = this.handlerProvider;
        a<NotificationSettings> profileProvider = this.profileProvider;
        a<TimeZoneRepository> loggerProvider = this.loggerProvider;
        a<UserPreferences> clockProvider = this.clockProvider;
        a<ShippingEmpty> localeProvider = this.localeProvider;
        // The argument order is the constructor contract: Logger, PlayServicesChecker,
        // SchedulerProvider, OAuthSessionManager, GraphiteClient, manager, params,
        // NotificationSettings, TimeZoneRepository, UserPreferences, ShippingEmpty. The field
        // names do not describe the types they hold.
        return new PushRegistration(configProvider.get(), tokenProvider.get(), settingsProvider.get(), userProvider.get(), trackerProvider.get(), analyticsProvider.get(), handlerProvider.get(), profileProvider.get(), loggerProvider.get(), clockProvider.get(), localeProvider.get());
    }
}
