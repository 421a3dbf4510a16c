package pool.factory;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Helpers that pair a backing store with a factory, so an empty store never hands out null.
 */
public final class FactoryPools {

    /** Defines a pooled object */
    public interface Poolable {
        Releasable getReleasable();
    }

    /** Creates a new instance. Used with {@link FactoryPool} to create new objects when pool is empty */
    public interface Factory<T> {
        T create();
    }

    /** Resets state of existing objects */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** Not going to reset objects */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override public void reset(Object object) {
            // Do nothing.
        }
    };

    /** Returns a pool of the given size that creates missing items with the factory. */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> createPool(
            int size, Factory<T> factory) {
        Pools.Pool<T> delegate = new Pools.SimplePool<T>(size);
        // The unchecked cast holds because the no-op resetter never reads its argument.
        return new FactoryPool<T>(delegate, factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }

    /** Creates pool items if needed. Resets them before release back to the pool */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /** Takes an item from the pool, creating one when the pool is empty. */
        @Override
        public T acquire() {
            // A null result means the store is empty, so the factory makes a fresh item.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    new StringBuilder("Created new ").append(result.getClass()).toString();
                }
            }
            // The flag is cleared on every hand-out, so release() on a reused item does not throw.
            if (result instanceof Poolable) ((Releasable.ReleaseGuard) ((Poolable) result).getReleasable()).released = false;
            return result;
        }

        /** Marks the item as released, resets it and hands it back to the pool. */
        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Releasable.ReleaseGuard) ((Poolable) instance).getReleasable()).released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
