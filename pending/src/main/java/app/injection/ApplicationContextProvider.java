package app.injection;

import android.content.Context;

import com.etsy.android.soe.SOEApplication;

public final class ApplicationContextProvider implements q.b.b {
    public final t.a.a<SOEApplication> applicationProvider;

    public ApplicationContextProvider(t.a.a<SOEApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Hands out the application context, not the application itself; a null application from
        // the provider throws NullPointerException here.
        Context context = applicationProvider.get().getApplicationContext();
        p.l.a.c.d.l.s.a.j(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
