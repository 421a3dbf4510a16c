package app.injection;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider implements q.b.b {
    public final AppModule module;
    public final t.a.a<Context> contextProvider;

    public ConnectivityManagerProvider(AppModule module, t.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The context is fetched before the module check, even when that check then throws.
        Context context = contextProvider.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the cast throws
        // ClassCastException if a service of another type comes back.
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService("connectivity");
        p.l.a.c.d.l.s.a.j(connectMgr, "Cannot return null from a non-@Nullable @Provides method");
        return connectMgr;
    }
}
