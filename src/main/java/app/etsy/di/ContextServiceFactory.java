/*
 * Dagger factory that creates a new SessionTracker on each get() call. It passes the Context,
 * ShippingEmpty and UploadGate from its three injected providers, in that order, and caches
 * nothing between calls.
 */
package app.etsy.di;

import android.content.Context;

import app.data.util.ShippingEmpty;
import p.h.a.d.p0.upload.UploadGate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ShippingEmpty> systemTimeProvider;
    public final Provider<UploadGate> uploadGateProvider;

    public ContextServiceFactory(Provider<Context> contextProvider, Provider<ShippingEmpty> systemTimeProvider, Provider<UploadGate> uploadGateProvider) {
        this.contextProvider = contextProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.uploadGateProvider = uploadGateProvider;
    }

    @Override
    public Object get() {
        return new SessionTracker(this.contextProvider.get(), this.systemTimeProvider.get(), this.uploadGateProvider.get());
    }
}
