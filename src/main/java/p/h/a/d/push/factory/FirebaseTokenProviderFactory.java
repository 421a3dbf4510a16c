/*
 * Builds a new FirebaseTokenProvider around the FirebaseInstanceId from its single provider on
 * every get(), and keeps no reference to the result.
 */
package p.h.a.d.push.factory;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenProviderFactory implements Factory {
    public final Provider<FirebaseInstanceId> instanceIdProvider;

    public FirebaseTokenProviderFactory(Provider<FirebaseInstanceId> instanceIdProvider) {
        this.instanceIdProvider = instanceIdProvider;
    }

    @Override
    public Object get() {
        return new FirebaseTokenProvider(instanceIdProvider.get());
    }
}
