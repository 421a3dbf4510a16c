package p.h.a.d.push.factory;

import com.google.firebase.iid.FirebaseInstanceId;

import q.b.b;

import u.r.b.o_2;

public final class FirebaseInstanceIdFactory implements b {
    public final PushRegistrationModule module;

    public FirebaseInstanceIdFactory(PushRegistrationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PushRegistrationModule module = this.module;
        // The module is only checked for null and never used. A null module ends in throw null,
        // which is a NullPointerException.
        if (module != null) {
            // This is the default-app instance from the Firebase SDK.
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            o_2.b(instance, "FirebaseInstanceId.getInstance()");
            p.l.a.c.d.l.s.a.j(instance, "Cannot return null from a non-@Nullable @Provides method");
            return instance;
        }
        throw null;
    }
}
