package app.injection;

import app.account.SessionPushListener;

public final class NonNullProvider1 implements q.b.b {
    public final t.a.a<SessionPushListener> module;

    public NonNullProvider1(t.a.a<SessionPushListener> module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Fetches the listener anew on every call; this class holds no copy between calls.
        SessionPushListener listener = module.get();
        p.l.a.c.d.l.s.a.j(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
