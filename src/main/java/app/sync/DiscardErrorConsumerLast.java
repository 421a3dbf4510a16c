package app.sync;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every throwable; one shared instance.
 */
public final class DiscardErrorConsumerLast implements Consumer<Throwable> {
    public static final DiscardErrorConsumerLast INSTANCE = new DiscardErrorConsumerLast();

    private DiscardErrorConsumerLast() {
    }

    @Override
    public final void accept(Throwable throwable) {
    }
}
