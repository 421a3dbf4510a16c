package app.logs.di;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;

public final class FirebaseJobDispatcherFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final MetricsHelper module;

    public FirebaseJobDispatcherFactory(MetricsHelper module2, javax.inject.Provider<Context> provider) {
        this.module = module2;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // Each call wraps the current Context in a new GooglePlayDriver and a new FirebaseJobDispatcher;
        // nothing is reused between calls.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this.contextProvider.get()));
        dagger.internal.Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
