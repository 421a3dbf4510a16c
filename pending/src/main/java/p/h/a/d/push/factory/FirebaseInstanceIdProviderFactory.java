package p.h.a.d.push.factory;

import com.google.firebase.iid.FirebaseInstanceId;

import q.b.b;

import t.a.a;

/**
 * Wraps the supplied FirebaseInstanceId in a new FirebaseTokenProvider on every get(). Nothing is
 * cached here.
 */
public final class FirebaseInstanceIdProviderFactory implements b {
    public final a<FirebaseInstanceId> instanceIdProvider;

    public FirebaseInstanceIdProviderFactory(a<FirebaseInstanceId> instanceIdProvider) {
        this.instanceIdProvider = instanceIdProvider;
    }

    @Override
    public Object get() {
        a<FirebaseInstanceId> instanceIdProvider = this.instanceIdProvider;
        return new FirebaseTokenProvider(instanceIdProvider.get());
    }
}
