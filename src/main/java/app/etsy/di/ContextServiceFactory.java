package app.etsy.di;

import android.content.Context;

import app.data.util.ShippingEmpty;
import p.h.a.d.p0.upload.UploadGate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ShippingEmpty> settingsProvider;
    public final Provider<UploadGate> tokenStoreProvider;

    public ContextServiceFactory(Provider<Context> provider, Provider<ShippingEmpty> provider2, Provider<UploadGate> provider3) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.tokenStoreProvider = provider3;
    }

    @Override
    public Object get() {
        // Every get() builds a new SessionTracker from the three providers' current values. This
        // factory keeps no instance of its own.
        return new SessionTracker(this.contextProvider.get(), this.settingsProvider.get(), this.tokenStoreProvider.get());
    }
}
