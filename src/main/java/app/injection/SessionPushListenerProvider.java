/*
 * Passes through the SessionPushListener from the provider stored in the field named module,
 * rejecting a null listener with a NullPointerException carrying the shown message.
 */
package app.injection;

import app.account.SessionPushListener;

public final class SessionPushListenerProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionPushListener> module;

    public SessionPushListenerProvider(javax.inject.Provider<SessionPushListener> module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SessionPushListener listener = module.get();
        dagger.internal.Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
