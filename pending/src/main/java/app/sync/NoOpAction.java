package app.sync;

import s.b.d0.a;

/**
 * Implements a with an empty run(); one shared instance.
 */
public final class NoOpAction implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
