/*
 * Shared RxJava error consumer whose accept fetches the Logger companion and returns, so a
 * throwable passed in is neither rethrown nor recorded.
 */
package app.listing.attributes.overview;

import app.log.Logger;
import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer<Throwable> {

    public final static ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    private ErrorIgnoringConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.Companion logger = Logger.Companion;
    }
}
