/*
 * Hands out whatever CrashUtil.getInstance() returns rather than creating an instance. A null
 * result fails the Preconditions check, and a null AppModule throws NullPointerException before
 * getInstance is called.
 */
package app.di.network;

import com.etsy.android.lib.util.CrashUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashUtilProvider implements Factory {
    public final AppModule module;

    public CrashUtilProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // the module instance is required
        if (appModule != null) {
            CrashUtil crashUtil = CrashUtil.getInstance();
            Preconditions.checkNotNull(crashUtil, "Cannot return null from a non-@Nullable @Provides method");
            return crashUtil;
        }
        throw null;
    }
}
