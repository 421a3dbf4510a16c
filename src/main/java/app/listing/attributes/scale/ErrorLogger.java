package app.listing.attributes.scale;

import com.etsy.android.lib.util.CrashUtil;

import io.reactivex.functions.Consumer;

import app.log.Logger;

/**
 * Error consumer for the adapter's event stream; the error is not passed on.
 */
public final class ErrorLogger implements Consumer<Throwable> {

    /**
     * Single shared instance; the constructor is private, so every subscriber uses this one
     * object.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() { }

    /**
     * Receives the error that ends the adapter's click stream, so no further events reach the
     * presenter after it.
     */
    @Override
    public final void accept(Throwable e) {
        Logger.Companion companion = Logger.Companion;
        CrashUtil.getInstance().logException(e);
    }
}
