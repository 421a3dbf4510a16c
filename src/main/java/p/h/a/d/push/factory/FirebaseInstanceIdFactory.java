/*
 * Dagger provider for FirebaseInstanceId. get() returns the SDK's FirebaseInstanceId.getInstance()
 * after checking it is not null, and throws a NullPointerException through throw null when no
 * module was supplied.
 */
package p.h.a.d.push.factory;

import dagger.internal.Preconditions;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInstanceIdFactory implements Factory {
    public final PushRegistrationModule module;

    public FirebaseInstanceIdFactory(PushRegistrationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module != null) {
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseInstanceId.getInstance()");
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return instance;
        }
        throw null;
    }
}
