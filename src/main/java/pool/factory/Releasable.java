package pool.factory;

/**
 * The private constructor means only nested classes can extend this, so casting to ReleaseGuard
 * holds.
 */
public abstract class Releasable {

    private Releasable() {
    }

    /** Throws if the object has already been released. */
    public abstract void release();

    /** Tracks whether the object has been released. */
    public static class ReleaseGuard extends Releasable {

        /**
         * Volatile so a flag set by one thread is seen by release() on another.
         */
        public volatile boolean released;

        public ReleaseGuard() {
            super();
        }

        /**
         * Only checks the flag; FactoryPool sets and clears it.
         */
        @Override public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
