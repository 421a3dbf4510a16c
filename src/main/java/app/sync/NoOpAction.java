package app.sync;

import io.reactivex.functions.Action;

/**
 * Shared Action whose run() does nothing; reach it through INSTANCE.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
