package app.sync;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every throwable; one shared instance.
 */
public final class DiscardErrorConsumerAlt implements Consumer<Throwable> {
    public static final DiscardErrorConsumerAlt INSTANCE = new DiscardErrorConsumerAlt();

    private DiscardErrorConsumerAlt() {
    }

    @Override
    public final void accept(Throwable throwable) {
    }
}
