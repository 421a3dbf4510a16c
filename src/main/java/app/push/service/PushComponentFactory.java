/*
 * A stateless Dagger factory whose shared INSTANCE creates a new NotificationEvents on every get()
 * call.
 */
package app.push.service;

public final class PushComponentFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new NotificationEvents();
    }

    public static final PushComponentFactory INSTANCE = new PushComponentFactory();
}
