/*
 * ApiResponse consumer that does nothing with each response; the single INSTANCE is shared because
 * construction is private.
 */
package app.sync;

import app.net.response.ApiResponse;

import io.reactivex.functions.Consumer;

public final class EmptyResultConsumer implements Consumer<ApiResponse> {
    public static final EmptyResultConsumer INSTANCE = new EmptyResultConsumer();

    private EmptyResultConsumer() {
    }

    @Override
    public final void accept(ApiResponse response) {
    }
}
