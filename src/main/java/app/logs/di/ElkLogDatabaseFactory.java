/*
 * Opens a Room database of type ElkLogDatabase, stored under the name "etsy-logs", from the
 * injected Context and hands it to the injection graph. Each get() call runs the builder again.
 */
package app.logs.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.etsy.android.lib.logger.elk.ElkLogDatabase;

public final class ElkLogDatabaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final MetricsHelper module;

    public ElkLogDatabaseFactory(MetricsHelper module2, javax.inject.Provider<Context> provider) {
        this.module = module2;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // Only the application Context goes to the builder, so the database holds that and not
        // whichever Context the provider returned.
        Context context = this.contextProvider.get();
        // Builds the Room database that stores the log entries.
        RoomDatabase database = Room.databaseBuilder(context.getApplicationContext(), ElkLogDatabase.class,
                "etsy-logs").build();
        // The cast holds because the builder was given ElkLogDatabase.class.
        ElkLogDatabase logDatabase = (ElkLogDatabase) database;
        dagger.internal.Preconditions.checkNotNull(logDatabase, "Cannot return null from a non-@Nullable @Provides method");
        return logDatabase;
    }
}
