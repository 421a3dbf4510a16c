package app.order.notes;

import android.content.Context;

import app.convo.factory.SchedulerProvider;
import app.etsy.di.Session;
import app.di.network2.PaymentConfig;
import app.sync.ShopInfoCache;

import q.b.b;

import t.a.a;

/**
 * Each get() builds a new OrderNotesViewModel, pulling every dependency from its provider at that
 * moment. Nothing is cached here.
 */
public final class OrderDetailsPresenterFactory implements b {
    public final a<SchedulerProvider> analyticsProvider;
    public final a<ReceiptsRepository> repositoryProvider;
    public final a<OrderNotesRepository> apiProvider;
    public final a<ReceiptPaymentRepository> receiptsProvider;
    public final a<Session> settingsProvider;
    public final a<Context> contextProvider;
    public final a<PaymentConfig> prefsProvider;
    public final a<ShopInfoCache> syncProvider;

    public OrderDetailsPresenterFactory(a<SchedulerProvider> analyticsProvider,
                                        a<ReceiptsRepository> repositoryProvider,
                                        a<OrderNotesRepository> apiProvider,
                                        a<ReceiptPaymentRepository> receiptsProvider,
                                        a<Session> settingsProvider,
                                        a<Context> contextProvider,
                                        a<PaymentConfig> prefsProvider,
                                        a<ShopInfoCache> syncProvider) {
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
        // Arguments go in the view model's constructor order: scheduler provider, receipts
        // repository, notes repository, payment repository, session, context, payment config, shop
        // info cache. Go by the type parameters, not the field names.
        return new OrderNotesViewModel(analyticsProvider.get(), repositoryProvider.get(), apiProvider.get(), receiptsProvider.get(), settingsProvider.get(), contextProvider.get(), prefsProvider.get(), syncProvider.get());
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static OrderDetailsPresenterFactory create(a<SchedulerProvider> analyticsProvider,
                                                      a<ReceiptsRepository> repositoryProvider,
                                                      a<OrderNotesRepository> apiProvider,
                                                      a<ReceiptPaymentRepository> receiptsProvider,
                                                      a<Session> settingsProvider,
                                                      a<Context> contextProvider,
                                                      a<PaymentConfig> prefsProvider,
                                                      a<ShopInfoCache> syncProvider) {
        return new OrderDetailsPresenterFactory(analyticsProvider, repositoryProvider, apiProvider, receiptsProvider, settingsProvider, contextProvider, prefsProvider, syncProvider);
    }
}
