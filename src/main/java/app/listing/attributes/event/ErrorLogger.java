/*
 * Shared error handler for Rx subscriptions: the single INSTANCE passes every error it receives to
 * CrashUtil, and the private constructor prevents other instances.
 */
package app.listing.attributes.event;

import com.etsy.android.lib.util.CrashUtil;

import io.reactivex.functions.Consumer;

import app.log.Logger;

public final class ErrorLogger implements Consumer<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public void accept(Throwable error) {
        Logger.Companion logger = Logger.Companion;
        CrashUtil.getInstance().logException(error);
    }
}
