/*
 * Builds an OrderNotesViewModel for injection from eight providers, one per constructor argument.
 * The factory holds only the providers. Each get call asks every provider for its current value,
 * in the declared order, and passes the values to a new view model, so nothing is cached between
 * calls. Instances come either from the public constructor or from the static create method, which
 * takes the same arguments.
 */
package app.order.notes;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import app.convo.factory.SchedulerProvider;
import app.etsy.di.Session;
import app.di.network2.PaymentConfig;
import app.sync.ShopInfoCache;



public final class OrderDetailsPresenterFactory implements Factory {
    /**
     * Field names do not follow the types they supply; for example, analyticsProvider yields a
     * SchedulerProvider. Go by the type parameter when wiring or reordering arguments.
     */
    public final Provider<SchedulerProvider> analyticsProvider;
    public final Provider<ReceiptsRepository> repositoryProvider;
    public final Provider<OrderNotesRepository> apiProvider;
    public final Provider<ReceiptPaymentRepository> receiptsProvider;
    public final Provider<Session> settingsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<PaymentConfig> prefsProvider;
    public final Provider<ShopInfoCache> syncProvider;

    public OrderDetailsPresenterFactory(Provider<SchedulerProvider> analyticsProvider,
                                        Provider<ReceiptsRepository> repositoryProvider,
                                        Provider<OrderNotesRepository> apiProvider,
                                        Provider<ReceiptPaymentRepository> receiptsProvider,
                                        Provider<Session> settingsProvider,
                                        Provider<Context> contextProvider,
                                        Provider<PaymentConfig> prefsProvider,
                                        Provider<ShopInfoCache> syncProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.receiptsProvider = receiptsProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.syncProvider = syncProvider;
    }

    @Override
    public Object get() {
        // Argument order here must match the OrderNotesViewModel constructor parameters, and every
        // call returns a distinct view model.
        return new OrderNotesViewModel(analyticsProvider.get(), repositoryProvider.get(), apiProvider.get(), receiptsProvider.get(), settingsProvider.get(), contextProvider.get(), prefsProvider.get(), syncProvider.get());
    }

    public static OrderDetailsPresenterFactory create(Provider<SchedulerProvider> analyticsProvider,
                                                      Provider<ReceiptsRepository> repositoryProvider,
                                                      Provider<OrderNotesRepository> apiProvider,
                                                      Provider<ReceiptPaymentRepository> receiptsProvider,
                                                      Provider<Session> settingsProvider,
                                                      Provider<Context> contextProvider,
                                                      Provider<PaymentConfig> prefsProvider,
                                                      Provider<ShopInfoCache> syncProvider) {
        // Same as calling the constructor directly; the providers are stored exactly as passed,
        // with no null check.
        return new OrderDetailsPresenterFactory(analyticsProvider, repositoryProvider, apiProvider, receiptsProvider, settingsProvider, contextProvider, prefsProvider, syncProvider);
    }
}
