/*
 * Consumes errors from an RxJava stream by passing each one to the logger of the
 * CropImageViewHolder it was built with.
 */
package app.socialcontent.hashtags.ui;

import io.reactivex.functions.Consumer;

public final class CropErrorConsumer implements Consumer<Throwable> {
    public final CropImageViewHolder host;

    @Override
    public final void accept(Throwable error) {
        host.logger.error(error);
    }

    public CropErrorConsumer(CropImageViewHolder host) {
        this.host = host;
    }
}
