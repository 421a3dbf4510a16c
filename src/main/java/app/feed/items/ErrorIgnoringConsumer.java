/*
 * Shared RxJava error callback whose accept discards every Throwable; the private constructor
 * keeps INSTANCE the only instance.
 */
package app.feed.items;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer<Throwable>{
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    private ErrorIgnoringConsumer(){ }

    @Override
    public final void accept(Throwable t) {
    }
}
