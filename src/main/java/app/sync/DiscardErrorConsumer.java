package app.sync;

import io.reactivex.functions.Consumer;

/**
 * Shared Throwable consumer that ignores every error passed in; reach it through INSTANCE, since
 * the constructor is private.
 */
public final class DiscardErrorConsumer implements Consumer<Throwable> {
    public static final DiscardErrorConsumer INSTANCE = new DiscardErrorConsumer();

    private DiscardErrorConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
    }
}
