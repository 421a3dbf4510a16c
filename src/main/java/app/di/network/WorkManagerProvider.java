/*
 * Returns the process-wide WorkManagerImpl created when WorkManager is initialized, rather than
 * building a new one; a null AppModule throws NullPointerException first.
 */
package app.di.network;

import androidx.work.impl.WorkManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkManagerProvider implements Factory {
    public final AppModule module;

    public WorkManagerProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // the module instance is required
        if (appModule != null) {
            // getInstance() yields null until WorkManager has been initialized, so calling get()
            // before that point ends in the IllegalStateException below instead of returning null.
            WorkManagerImpl workManager = WorkManagerImpl.getInstance();
            if (workManager != null) {
                Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable @Provides method");
                return workManager;
            }
            throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
        }
        throw null;
    }
}
