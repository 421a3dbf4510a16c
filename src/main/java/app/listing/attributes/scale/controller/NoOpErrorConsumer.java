/*
 * Shared error handler that accepts any throwable and does nothing with it. A subscription given
 * INSTANCE therefore ends on error without RxJava raising OnErrorNotImplementedException.
 */
package app.listing.attributes.scale.controller;

import io.reactivex.functions.Consumer;

import app.log.Logger;

public final class NoOpErrorConsumer implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {

    }

    @Override
    public void accept(Throwable t) {
        Logger.Companion logger = Logger.Companion;
    }
}
